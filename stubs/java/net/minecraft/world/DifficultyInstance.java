// Stand-in for Minecraft 1.21.1 net.minecraft.world.DifficultyInstance, not the game's code.
package net.minecraft.world;

public class DifficultyInstance {}
