/*
 * Filters damage aimed at and dealt by rideable bees with two listeners on the incoming-damage
 * event. The first cancels hits on an armored bee according to its protection kind, but always
 * lets through damage tagged as bypassing invulnerability. The second caps damage to 1 when the
 * causing entity is a bee that is carrying a rider. The two listeners act independently, so one
 * hit can be both capped and cancelled.
 */
package com.dorretia.flybee.event;

import com.dorretia.flybee.entity.RideableBee;
import com.dorretia.flybee.item.ArmorProtection;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * 盔甲属性分流（绕过无敌的伤害除外）：
 *  <ul>
 *    <li>铁：大黄蜂免疫来自非玩家生物的攻击</li>
 *    <li>钻石：大黄蜂免疫一切伤害</li>
 *    <li>金：大黄蜂遭受的玩家攻击免疫，其余照常</li>
 *  </ul>
 * 此外：骑乘中大黄蜂释放的攻击只造成 1 点。
 */
public final class BeeDamageHandler {

    private BeeDamageHandler() {}

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof RideableBee bee) {
            ArmorProtection prot = bee.armorProtection();
            // A bee without armor takes damage normally.
            if (prot == null) return;
            DamageSource src = event.getSource();
            if (src.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return;
            // This is the causing entity, not the projectile. A skeleton's arrow gives the
            // skeleton, so an iron-armored bee ignores it. Environmental damage has no attacker,
            // so it passes the gold and iron checks.
            Entity attacker = src.getEntity();
            switch (prot) {
                case DIAMOND -> event.setCanceled(true);
                case GOLD -> {
                    if (attacker instanceof Player) {
                        event.setCanceled(true);
                    }
                }
                case IRON -> {
                    if (attacker instanceof LivingEntity
                            && !(attacker instanceof Player)) {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    /**
     * 骑乘中大黄蜂攻击造成的伤害统一压制为 1 点。
     */
    @SubscribeEvent
    public static void onHurtByRiddenBee(LivingIncomingDamageEvent event) {
        Entity attacker = event.getSource().getEntity();
        if (attacker instanceof RideableBee bee && bee.isVehicle()) {
            event.setAmount(1.0F);
        }
    }
}
