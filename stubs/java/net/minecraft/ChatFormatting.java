// Stand-in for Minecraft 1.21.1 net.minecraft.ChatFormatting, not the game's code.
package net.minecraft;

public enum ChatFormatting { GRAY, GOLD }
