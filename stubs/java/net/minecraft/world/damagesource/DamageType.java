// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageType, not the game's code.
package net.minecraft.world.damagesource;

public class DamageType {}
