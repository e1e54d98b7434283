// Stand-in for Minecraft 1.21.1 net.minecraft.network.protocol.Packet, not the game's code.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {}
