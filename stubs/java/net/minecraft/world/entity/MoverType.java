// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.MoverType, not the game's code.
package net.minecraft.world.entity;

public enum MoverType { SELF }
