// Stand-in for Minecraft 1.21.1 net.minecraft.world.DifficultyInstance, not the game's code.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) { this.base = base; }

    public Difficulty getDifficulty() { return base; }
}
