// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.animal.Bee, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.EnumSet;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Bee extends Animal {
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;

    public Bee(EntityType<? extends Bee> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.FLYING_SPEED, 0.6F).add(Attributes.MOVEMENT_SPEED, 0.3F).add(Attributes.ATTACK_DAMAGE, 2.0).add(Attributes.FOLLOW_RANGE, 48.0);
    }

    @Override protected void registerGoals() {
        goalSelector.addGoal(3, new TemptGoal(this, 1.25, this::isFood, false));
        goalSelector.addGoal(8, new BeeWanderGoal());
        targetSelector.addGoal(1, new BeeHurtByOtherGoal());
    }

    public boolean isFood(ItemStack stack) { return stack.getItem() instanceof BlockItem item && item.getBlock().defaultBlockState().is(BlockTags.FLOWERS); }

    public int getRemainingPersistentAngerTime() { return remainingPersistentAngerTime; }
    public void setRemainingPersistentAngerTime(int time) { remainingPersistentAngerTime = time; }
    @Nullable public UUID getPersistentAngerTarget() { return persistentAngerTarget; }
    public void setPersistentAngerTarget(@Nullable UUID target) { persistentAngerTarget = target; }
    public void startPersistentAngerTimer() { setRemainingPersistentAngerTime(400 + random.nextInt(380)); }

    @Override protected void serverAiStep() {
        super.serverAiStep();
        if (remainingPersistentAngerTime > 0 && --remainingPersistentAngerTime == 0) { persistentAngerTarget = null; setTarget(null); }
    }

    @Override public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("AngerTime", remainingPersistentAngerTime);
        if (persistentAngerTarget != null) tag.putUUID("AngryAt", persistentAngerTarget);
    }

    @Override public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        setRemainingPersistentAngerTime(tag.getInt("AngerTime"));
        setPersistentAngerTarget(tag.hasUUID("AngryAt") ? tag.getUUID("AngryAt") : null);
    }

    class BeeWanderGoal extends Goal {
        BeeWanderGoal() { setFlags(EnumSet.of(Flag.MOVE)); }

        @Override public boolean canUse() { return getNavigation().isDone() && random.nextInt(10) == 0; }
        @Override public boolean canContinueToUse() { return !getNavigation().isDone(); }
        @Override public void start() { getNavigation().moveTo(getX() + random.nextInt(17) - 8, getY() + random.nextInt(5) - 2, getZ() + random.nextInt(17) - 8, 1.0); }
    }

    class BeeHurtByOtherGoal extends Goal {
        BeeHurtByOtherGoal() { setFlags(EnumSet.of(Flag.TARGET)); }

        @Override public boolean canUse() { LivingEntity attacker = getLastHurtByMob(); return attacker != null && attacker.isAlive() && attacker != getTarget(); }
        @Override public void start() {
            LivingEntity attacker = getLastHurtByMob();
            setTarget(attacker);
            setPersistentAngerTarget(attacker.getUUID());
            startPersistentAngerTimer();
        }
    }
}
