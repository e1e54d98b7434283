/*
 * Makes a named, unridden bee fly in a straight line toward the nearest player within 40 blocks.
 * It starts once the player is farther than 6 blocks and stops once the bee is within 3. The gap
 * between these distances keeps the goal from switching on and off at one distance.
 */
package com.dorretia.flybee.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * If the bee has a nametag and is unridden, fly roughly toward the nearest
 * player within range (simple direct flight).
 */
public class FollowPlayerGoal extends Goal {
    private static final double START_DIST = 6.0;
    private static final double STOP_DIST = 3.0;
    private static final double SEARCH_DIST = 40.0;
    private static final float SPEED = 0.3f;

    private final RideableBee bee;
    private Player target;

    public FollowPlayerGoal(RideableBee bee) {
        this.bee = bee;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (!bee.hasCustomName() || bee.isVehicle()) return false;
        // Stores the player as a side effect, and tick steers toward that player.
        target = bee.level().getNearestPlayer(bee, SEARCH_DIST);
        return target != null && bee.distanceTo(target) > START_DIST;
    }

    @Override
    public boolean canContinueToUse() {
        // The player chosen in canUse stays the target, even if another player comes closer.
        return target != null && !bee.isVehicle()
                && bee.hasCustomName()
                && bee.distanceTo(target) > STOP_DIST
                && bee.distanceTo(target) <= SEARCH_DIST;
    }

    @Override
    public void tick() {
        if (target == null) return;
        // The direction is taken again each tick, so the bee follows a player who is moving.
        Vec3 to = target.position().subtract(bee.position()).normalize();
        bee.setDeltaMovement(to.scale(SPEED));
        if (to.horizontalDistanceSqr() > 0.0001) {
            float yaw = (float) (Math.atan2(-to.x, to.z) * 180.0 / Math.PI);
            bee.setFacingYaw(yaw);
        }
    }

    @Override
    public void stop() {
        target = null;
        bee.setDeltaMovement(bee.getDeltaMovement().scale(0.3));
    }
}
