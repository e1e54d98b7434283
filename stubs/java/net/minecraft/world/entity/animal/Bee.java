// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.animal.Bee, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public class Bee extends Mob {
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;

    public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); setNoGravity(true); }

    /**
     * Only health and flying speed; the game's bee also sets movement speed, attack damage and
     * follow range.
     */
    public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.FLYING_SPEED, 0.6F); }

    @Override protected void registerGoals() { goalSelector.addGoal(8, new BeeWanderGoal()); }

    public int getRemainingPersistentAngerTime() { return remainingPersistentAngerTime; }
    public void setRemainingPersistentAngerTime(int time) { remainingPersistentAngerTime = time; }
    @Nullable public UUID getPersistentAngerTarget() { return persistentAngerTarget; }
    public void setPersistentAngerTarget(@Nullable UUID target) { persistentAngerTarget = target; }

    class BeeWanderGoal extends Goal {
        BeeWanderGoal() { setFlags(EnumSet.of(Flag.MOVE)); }
        @Override public boolean canUse() { return getNavigation().isDone() && random.nextInt(10) == 0; }
        @Override public boolean canContinueToUse() { return !getNavigation().isDone(); }
        @Override public void start() { getNavigation().moveTo(getX() + random.nextInt(17) - 8, getY() + random.nextInt(5) - 2, getZ() + random.nextInt(17) - 8, 1.0); }
    }
}
