/*
 * Sends an unridden bee toward a random nearby point in the air. When the goal starts, it picks a
 * target within 5 blocks horizontally and up to 4 blocks higher. Each tick it sets the bee's
 * velocity straight toward that target. The goal ends when the target is within 0.6 blocks, the
 * bee gains a rider, or the target was rejected for being inside a block.
 */
package com.dorretia.flybee.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Random free-roam when no rider input — wanders in a small area around current position.
 */
public class BeeWanderGoal extends Goal {
    /**
     * This is the velocity length per tick, because it scales a unit direction.
     */
    private static final float WANDER_SPEED = 0.18f;
    private final RideableBee bee;
    private Vec3 target;

    public BeeWanderGoal(RideableBee bee) {
        this.bee = bee;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (bee.isVehicle()) return false;
        // Low chance each tick to start a new wander
        return bee.getRandom().nextInt(80) == 0;
    }

    @Override
    public void start() {
        RandomSource r = bee.getRandom();
        // dx and dz fall in [-5, 5), and dy falls in [-1, 4), so wandering leans upward; for
        // example, a roll of 0.2 gives dy = 0.
        double dx = r.nextDouble() * 10 - 5;
        double dz = r.nextDouble() * 10 - 5;
        double dy = r.nextDouble() * 5 - 1;
        Vec3 here = bee.position();
        // With grass topped at y=63, groundYBelow returns 64, so minY is 65.5.
        double minY = groundYBelow() + 1.5;
        // The height is clamped to the build limits, and minY is applied last, so the floor above
        // the ground wins over the ceiling clamp.
        double y = Math.max(minY, Math.max(bee.level().getMinBuildHeight() + 2,
                Math.min(bee.level().getMaxBuildHeight() - 2, here.y + dy)));
        this.target = new Vec3(here.x + dx, y, here.z + dz);
        // A target inside a block, such as a hillside beside the bee, can never be reached.
        if (!bee.level().getBlockState(BlockPos.containing(target.x, target.y, target.z)).isAir()) this.target = null;
    }

    /**
     * Checks the bee's own block and the 10 blocks under it. It returns the top face of the first
     * non-air block, or the world floor when all of them are air.
     */
    private double groundYBelow() {
        BlockPos bp = bee.blockPosition();
        for (int i = 0; i <= 10; i++) {
            if (!bee.level().getBlockState(bp.below(i)).isAir()) {
                return bp.below(i).getY() + 1.0;
            }
        }
        return bee.level().getMinBuildHeight();
    }

    @Override
    public boolean canContinueToUse() {
        return target != null
                && !bee.isVehicle()
                && bee.position().distanceTo(target) > 0.6;
    }

    @Override
    public void tick() {
        if (target == null) return;
        Vec3 to = target.subtract(bee.position()).normalize();
        bee.setDeltaMovement(to.scale(WANDER_SPEED));
        // Skips turning when the direction is almost vertical, because its horizontal part is too
        // small to give a steady heading.
        if (to.horizontalDistanceSqr() > 0.0001) {
            // In degrees, a yaw of 0 faces +Z; for example, the direction (1,0,0) gives
            // atan2(-1,0) = -90.
            float yaw = (float) (Math.atan2(-to.x, to.z) * 180.0 / Math.PI);
            bee.setFacingYaw(yaw);
        }
    }

    @Override
    public void stop() {
        target = null;
        // Keeps 30% of the bee's speed so it slows down instead of stopping dead.
        bee.setDeltaMovement(bee.getDeltaMovement().scale(0.3));
    }
}
