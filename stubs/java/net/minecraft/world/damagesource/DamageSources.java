// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageSources, not the game's code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Makes a new source per call; the game reuses one cached instance per type.
     */
    public DamageSource generic() { return new DamageSource(DamageTypes.GENERIC, null); }
    public DamageSource fall() { return new DamageSource(DamageTypes.FALL, null); }
    public DamageSource inWall() { return new DamageSource(DamageTypes.IN_WALL, null); }
    public DamageSource cramming() { return new DamageSource(DamageTypes.CRAMMING, null); }
    public DamageSource fellOutOfWorld() { return new DamageSource(DamageTypes.FELL_OUT_OF_WORLD, null); }
    public DamageSource playerAttack(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(DamageTypes.MOB_ATTACK, mob); }
}
