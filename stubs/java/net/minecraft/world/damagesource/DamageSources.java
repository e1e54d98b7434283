// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageSources, not the game's code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(new Holder.Reference<>(key, new DamageType(key.location().getPath(), 0.1F)), direct, causing);
    }
    public DamageSource generic() { return source(DamageTypes.GENERIC, null, null); }
    public DamageSource fall() { return source(DamageTypes.FALL, null, null); }
    public DamageSource inWall() { return source(DamageTypes.IN_WALL, null, null); }
    public DamageSource cramming() { return source(DamageTypes.CRAMMING, null, null); }
    public DamageSource fellOutOfWorld() { return source(DamageTypes.FELL_OUT_OF_WORLD, null, null); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
}
