// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.goal.GoalSelector, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class GoalSelector {
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    public void removeAllGoals(Predicate<Goal> filter) {
        availableGoals.removeIf(w -> {
            if (!filter.test(w.getGoal())) return false;
            stop(w);
            return true;
        });
    }

    public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }

    public void tick() {
        for (WrappedGoal w : availableGoals) if (w.isRunning() && !w.getGoal().canContinueToUse()) stop(w);
        for (WrappedGoal w : availableGoals) {
            if (w.isRunning() || !w.getGoal().getFlags().stream().allMatch(f -> !lockedFlags.containsKey(f) || lockedFlags.get(f).canBeReplacedBy(w)) || !w.getGoal().canUse()) continue;
            for (Goal.Flag f : w.getGoal().getFlags()) { WrappedGoal old = lockedFlags.get(f); if (old != null) stop(old); lockedFlags.put(f, w); }
            w.start();
        }
        for (WrappedGoal w : availableGoals) if (w.isRunning()) w.getGoal().tick();
    }

    private void stop(WrappedGoal w) { w.stop(); lockedFlags.values().removeIf(o -> o == w); }
}
