// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.goal.GoalSelector, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;

public class GoalSelector {
    private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);
    private final List<Wrapped> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); }
    public void removeAllGoals(Predicate<Goal> filter) { goals.removeIf(w -> filter.test(w.goal) && w.stop()); }

    public void tick() {
        for (Wrapped w : goals) if (w.running && !w.goal.canContinueToUse()) w.stop();
        for (Wrapped w : goals) {
            if (w.running || !w.goal.flags.stream().allMatch(f -> !locked.containsKey(f) || w.priority < locked.get(f).priority) || !w.goal.canUse()) continue;
            for (Goal.Flag f : w.goal.flags) { Wrapped old = locked.put(f, w); if (old != null) old.stop(); }
            w.running = true;
            w.goal.start();
        }
        // Ticks running goals on every call; in the game, goals not needing every-tick updates are
        // ticked only every other tick.
        for (Wrapped w : goals) if (w.running) w.goal.tick();
    }

    private class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;
        Wrapped(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        boolean stop() { if (running) { running = false; goal.stop(); locked.values().removeIf(o -> o == this); } return true; }
    }
}
