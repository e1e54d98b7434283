// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.goal.TemptGoal, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Predicate<ItemStack> items;
    @Nullable protected Player player;

    public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override public boolean canUse() {
        player = mob.level().getNearestPlayer(mob, 10.0);
        return player != null && (items.test(player.getItemInHand(InteractionHand.MAIN_HAND)) || items.test(player.getItemInHand(InteractionHand.OFF_HAND)));
    }

    @Override public void tick() {
        mob.getLookControl().setLookAt(player.getX(), player.getEyeY(), player.getZ());
        if (mob.distanceToSqr(player) < 6.25) mob.getNavigation().stop();
        else mob.getNavigation().moveTo(player.getX(), player.getY(), player.getZ(), speedModifier);
    }

    @Override public void stop() { player = null; mob.getNavigation().stop(); }
}
