// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.RenderShape, not the game's code.
package net.minecraft.world.level.block;

public enum RenderShape { MODEL }
