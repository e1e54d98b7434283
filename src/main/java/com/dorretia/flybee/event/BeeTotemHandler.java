/*
 * Runs the totem rules for bees. Any dying bee may add a totem item to its drops, and a rideable
 * bee holding a totem is kept alive, healed and brought to its owner. When a player dies, one
 * nearby owned bee with a totem is serialized into the player's persisted data and removed. On
 * respawn that data is loaded into a new bee beside the player. Both paths spend one totem and end
 * with the shared sound and particle effect.
 */
package com.dorretia.flybee.event;

import com.dorretia.flybee.advancement.FBAdvancementTriggers;
import com.dorretia.flybee.entity.RideableBee;
import com.dorretia.flybee.registry.FBEntities;
import com.dorretia.flybee.registry.FBItems;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * 不死图腾相关事件：
 * <ul>
 *   <li>蜜蜂死亡掉落：小概率掉落虫之图腾</li>
 *   <li>大黄蜂死亡时检测图腾：消耗一次并瞬间恢复状态</li>
 *   <li>玩家死亡时，附近属于该玩家且持有图腾的大黄蜂会被保存，
 *       重生时自动召回。</li>
 * </ul>
 */
public final class BeeTotemHandler {

    /**
     * Key under the persisted compound that holds the saved bee between death and respawn.
     */
    private static final String SAVED_BEE_KEY = "FlyBeeSavedBee";
    /**
     * nextDouble returns a value in [0, 1), so a drop happens only below 0.02, a 2% chance per bee
     * death.
     */
    private static final double TOTEM_DROP_CHANCE = 0.02;
    /**
     * The box is inflated in every direction, so the search reaches 64 blocks past the player's
     * bounding box on each side.
     */
    private static final double OWNER_SEARCH_RANGE = 64;

    private BeeTotemHandler() {}

    @SubscribeEvent
    public static void onBeeDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Bee bee)) return;
        if (bee.level().isClientSide) return;
        if (bee.getRandom().nextDouble() >= TOTEM_DROP_CHANCE) return;
        ItemStack drop = new ItemStack(FBItems.BEE_TOTEM.get());
        ItemEntity entity = new ItemEntity(bee.level(), bee.getX(), bee.getY() + 0.3, bee.getZ(), drop);
        entity.setDefaultPickUpDelay();
        event.getDrops().add(entity);
    }

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        // Rideable bees are handled here and never reach the player branch. Cancelling the death
        // keeps the entity in the world.
        if (event.getEntity() instanceof RideableBee bee) {
            if (bee.level().isClientSide) return;
            if (bee.hasTotem()) {
                event.setCanceled(true);
                reviveBee(bee);
            }
            return;
        }
        if (event.getEntity() instanceof ServerPlayer player) {
            saveBeeFor(player);
        }
    }

    private static void reviveBee(RideableBee bee) {
        bee.consumeTotem();
        bee.setHealth(bee.getMaxHealth());
        bee.clearFire();
        bee.removeAllEffects();
        ServerPlayer owner = bee.getOwnerPlayer();
        // teleportTo moves only within the current level, so the bee joins its owner only when
        // both share a dimension. Riders are ejected first.
        if (owner != null && owner.level() == bee.level()) {
            bee.ejectPassengers();
            bee.teleportTo(owner.getX(), owner.getY() + 1.0, owner.getZ());
        }
        if (owner != null) {
            FBAdvancementTriggers.fire(owner, FBAdvancementTriggers.BEE_REVIVAL);
        }
        playTotemEffect(bee.level(), bee.position());
    }

    private static void saveBeeFor(ServerPlayer player) {
        if (!(player.level() instanceof ServerLevel level)) return;
        List<RideableBee> bees = level.getEntitiesOfClass(RideableBee.class,
                player.getBoundingBox().inflate(OWNER_SEARCH_RANGE),
                b -> b.isAlive() && b.hasTotem() && player.getUUID().equals(b.getOwner()));
        if (bees.isEmpty()) return;
        // Only the first matching bee is saved; the others stay where they are.
        RideableBee bee = bees.get(0);
        bee.consumeTotem();
        CompoundTag data = new CompoundTag();
        bee.saveWithoutId(data);
        CompoundTag persisted = player.getPersistentData();
        // getCompound returns a fresh empty tag when the key is absent, so the tag is put back for
        // a first save to persist. PlayerPersisted is the sub-tag the platform copies to the
        // respawned player.
        CompoundTag storage = persisted.getCompound("PlayerPersisted");
        storage.put(SAVED_BEE_KEY, data);
        persisted.put("PlayerPersisted", storage);
        bee.discard();
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        CompoundTag persisted = player.getPersistentData();
        CompoundTag storage = persisted.getCompound("PlayerPersisted");
        if (!storage.contains(SAVED_BEE_KEY)) return;
        CompoundTag beeTag = storage.getCompound(SAVED_BEE_KEY);
        // The entry is removed before spawning, so a saved bee is restored at most once.
        storage.remove(SAVED_BEE_KEY);
        if (!(player.level() instanceof ServerLevel level)) return;

        RideableBee bee = FBEntities.RIDEABLE_BEE.get().create(level);
        if (bee == null) return;
        bee.load(beeTag);
        bee.moveTo(player.getX(), player.getY() + 1.0, player.getZ(),
                player.getYRot(), 0.0F);
        bee.setDeltaMovement(Vec3.ZERO);
        level.addFreshEntity(bee);
        FBAdvancementTriggers.fire(player, FBAdvancementTriggers.BEE_REVIVAL);
        playTotemEffect(level, bee.position());
    }

    private static void playTotemEffect(Level level, Vec3 pos) {
        // A null player plays the sound to everyone nearby. Particles are sent only on a server
        // level, 40 of them around a point half a block up.
        level.playSound(null, pos.x, pos.y, pos.z, SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.0F, 1.0F);
        if (level instanceof ServerLevel server) {
            server.sendParticles(ParticleTypes.TOTEM_OF_UNDYING,
                    pos.x, pos.y + 0.5, pos.z,
                    40, 0.4, 0.6, 0.4, 0.2);
        }
    }
}
