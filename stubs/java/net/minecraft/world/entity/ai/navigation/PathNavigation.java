// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.navigation.PathNavigation, not the game's code.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }

    public boolean moveTo(double x, double y, double z, double speed) { target = new Vec3(x, y, z); speedModifier = speed; return true; }
    public boolean isDone() { return target == null; }
    public void stop() { target = null; }

    public void tick() {
        if (target == null) return;
        Vec3 to = target.subtract(mob.position());
        if (to.length() < 0.5) { stop(); mob.setDeltaMovement(Vec3.ZERO); return; }
        double speed = speedModifier * mob.getAttributeValue(mob.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? Attributes.FLYING_SPEED : Attributes.MOVEMENT_SPEED);
        mob.setDeltaMovement(to.normalize().scale(Math.min(speed, to.length())));
    }
}
