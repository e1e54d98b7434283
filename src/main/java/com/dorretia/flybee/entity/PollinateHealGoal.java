/*
 * Heals an unridden bee below half health by sending it to a flower. canUse scans a cube around
 * the bee for the nearest flower, but no more often than every 200 ticks. start then paths the bee
 * to the space above that flower. Once the bee is within 2 blocks, tick holds it there and adds 1
 * HP every 100 ticks, with particles and an advancement action. The goal runs until the bee is at
 * full health, is ridden, or the flower is gone.
 */
package com.dorretia.flybee.entity;

import com.dorretia.flybee.advancement.FBAdvancementTriggers;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Unridden bees seek nearby flowers when badly hurt and heal over time.
 *
 * Each heal credits the owner, or else the nearest player within 16 blocks,
 * with the {@code flower_heal} action.
 */
public final class PollinateHealGoal extends Goal {
    /** How often (in ticks) the goal looks for a new flower target. */
    private static final int SCAN_INTERVAL = 200;
    /** Cube radius (blocks) the goal scans when looking for flowers. */
    private static final int SEARCH_RADIUS = 6;
    /** Heal cadence: 1 HP every {@code HEAL_INTERVAL} ticks while on a flower. */
    private static final int HEAL_INTERVAL = 100;
    /** Only seek a flower once HP drops below half. */
    private static final float HEAL_BELOW = 0.5f;

    private final RideableBee bee;
    @Nullable
    private BlockPos flower;
    /**
     * This is a tickCount deadline; it starts at 0, so the first check can scan right away.
     */
    private int nextScan;
    private int healTimer;

    public PollinateHealGoal(RideableBee bee) {
        this.bee = bee;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (bee.isVehicle()) return false;
        if (bee.getHealth() >= bee.getMaxHealth() * HEAL_BELOW) return false;
        if (bee.tickCount < nextScan) return false;
        // The deadline is set before the scan, so a scan that finds no flower also waits 200
        // ticks.
        nextScan = bee.tickCount + SCAN_INTERVAL;
        this.flower = findFlower();
        return flower != null;
    }

    @Override
    public boolean canContinueToUse() {
        // Once the goal starts, it keeps healing up to full health, not just back to half.
        return !bee.isVehicle()
                && flower != null
                && bee.getHealth() < bee.getMaxHealth()
                && isFlower(flower);
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // The heal timer counts game ticks.
        return true;
    }

    @Override
    public void start() {
        healTimer = 0;
        moveToFlower();
    }

    @Override
    public void stop() {
        flower = null;
        bee.getNavigation().stop();
    }

    @Override
    public void tick() {
        if (flower == null) return;
        // The target is the bottom center of the block above the flower.
        Vec3 center = Vec3.atBottomCenterOf(flower.above());
        bee.getLookControl().setLookAt(center.x, center.y, center.z);
        // A squared distance of 4.0 means 2 blocks; a new path is requested only after the current
        // one has ended, not on every tick.
        if (bee.position().distanceToSqr(center) > 4.0) {
            if (bee.getNavigation().isDone()) moveToFlower();
            return;
        }
        bee.getNavigation().stop();
        // Since the goal ticks every game tick, healing from 4 to 10 HP takes 600 ticks on the
        // flower.
        if (++healTimer >= HEAL_INTERVAL) {
            healTimer = 0;
            bee.heal(1.0F);
            if (bee.level() instanceof ServerLevel sl) {
                sl.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                        bee.getX(), bee.getY() + 0.3, bee.getZ(),
                        3, 0.2, 0.2, 0.2, 0.0);
            }
            // Credit goes to the owner first, then to the nearest player within 16 blocks; only a
            // ServerPlayer is credited.
            Player witness = bee.getOwnerPlayer();
            if (witness == null) witness = bee.level().getNearestPlayer(bee, 16.0);
            if (witness instanceof ServerPlayer sp) {
                FBAdvancementTriggers.ACTION.get().trigger(sp, FBAdvancementTriggers.FLOWER_HEAL);
            }
        }
    }

    private void moveToFlower() {
        if (flower != null) {
            Vec3 t = Vec3.atBottomCenterOf(flower.above());
            bee.getNavigation().moveTo(t.x, t.y, t.z, 1.0);
        }
    }

    private boolean isFlower(BlockPos pos) {
        return bee.level().getBlockState(pos).is(BlockTags.FLOWERS);
    }

    @Nullable
    private BlockPos findFlower() {
        BlockPos center = bee.blockPosition();
        BlockPos best = null;
        double bestSq = Double.MAX_VALUE;
        // Covers a 13×13×13 cube of 2197 positions. betweenClosed reuses one mutable position, so
        // the best one is copied with immutable().
        for (BlockPos p : BlockPos.betweenClosed(
                center.offset(-SEARCH_RADIUS, -SEARCH_RADIUS, -SEARCH_RADIUS),
                center.offset(SEARCH_RADIUS, SEARCH_RADIUS, SEARCH_RADIUS))) {
            if (!bee.level().getBlockState(p).is(BlockTags.FLOWERS)) continue;
            double d = center.distSqr(p);
            // The strict comparison keeps the first of several flowers at the same distance.
            if (d < bestSq) {
                bestSq = d;
                best = p.immutable();
            }
        }
        return best;
    }
}
