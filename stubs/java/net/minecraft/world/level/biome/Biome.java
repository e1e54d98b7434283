// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.biome.Biome, not the game's code.
package net.minecraft.world.level.biome;

public final class Biome {
}
