// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.MobCategory, not the game's code.
package net.minecraft.world.entity;

public enum MobCategory { CREATURE }
