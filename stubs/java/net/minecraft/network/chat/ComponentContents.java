// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.ComponentContents, not the game's code.
package net.minecraft.network.chat;

public interface ComponentContents {}
