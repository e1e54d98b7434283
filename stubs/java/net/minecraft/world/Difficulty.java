// Stand-in for Minecraft 1.21.1 net.minecraft.world.Difficulty, not the game's code.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }
