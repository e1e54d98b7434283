// Stand-in for Minecraft 1.21.1 net.minecraft.network.PacketListener, not the game's code.
package net.minecraft.network;

public interface PacketListener {}
