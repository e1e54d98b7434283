// Stand-in for Minecraft 1.21.1 net.minecraft.util.RandomSource, not the game's code.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        Random r = new Random();
        return new RandomSource() {
            public int nextInt(int bound) { return r.nextInt(bound); }
            public float nextFloat() { return r.nextFloat(); }
            public double nextDouble() { return r.nextDouble(); }
            public void setSeed(long seed) { r.setSeed(seed); }
        };
    }

    int nextInt(int bound);
    float nextFloat();
    double nextDouble();
    void setSeed(long seed);
}
