// Stand-in for Minecraft 1.21.1 net.minecraft.core.particles.SimpleParticleType, not the game's code.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    protected SimpleParticleType(boolean overrideLimiter) {}
}
