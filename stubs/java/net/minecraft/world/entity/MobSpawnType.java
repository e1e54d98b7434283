// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.MobSpawnType, not the game's code.
package net.minecraft.world.entity;

public enum MobSpawnType { SPAWNER }
