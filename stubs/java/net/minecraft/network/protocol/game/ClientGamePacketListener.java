// Stand-in for Minecraft 1.21.1 net.minecraft.network.protocol.game.ClientGamePacketListener, not the game's code.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {}
