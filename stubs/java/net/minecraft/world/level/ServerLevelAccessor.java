// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.ServerLevelAccessor, not the game's code.
package net.minecraft.world.level;

public interface ServerLevelAccessor {}
