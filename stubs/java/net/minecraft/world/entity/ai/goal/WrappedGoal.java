// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.goal.WrappedGoal, not the game's code.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

    public boolean canBeReplacedBy(WrappedGoal other) { return goal.isInterruptable() && other.priority < priority; }
    public void start() { if (!running) { running = true; goal.start(); } }
    public void stop() { if (running) { running = false; goal.stop(); } }
    public boolean isRunning() { return running; }
    public int getPriority() { return priority; }
    public Goal getGoal() { return goal; }
}
