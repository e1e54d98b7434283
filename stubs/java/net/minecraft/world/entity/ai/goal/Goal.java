// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.goal.Goal, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
    public boolean requiresUpdateEveryTick() { return false; }
    public void setFlags(EnumSet<Flag> flags) { this.flags = flags; }
    public enum Flag { MOVE, LOOK }
}
