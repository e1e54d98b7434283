// Stand-in for Minecraft 1.21.1 net.minecraft.core.Direction, not the game's code.
package net.minecraft.core;

public enum Direction {
    /**
     * Only two of the game's six directions.
     */
    UP(0, 1, 0), EAST(1, 0, 0);

    private final int stepX, stepY, stepZ;

    Direction(int x, int y, int z) { stepX = x; stepY = y; stepZ = z; }

    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
}
