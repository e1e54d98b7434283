// Stand-in for Minecraft 1.21.1 net.minecraft.core.particles.ParticleTypes, not the game's code.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType(false);
    public static final SimpleParticleType TOTEM_OF_UNDYING = new SimpleParticleType(false);
}
