// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.navigation.PathNavigation, not the game's code.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    @Nullable private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }
    /**
     * Always succeeds with a straight-line target; the game pathfinds and returns false when no
     * path exists.
     */
    public boolean moveTo(double x, double y, double z, double speed) { target = new Vec3(x, y, z); this.speed = speed; return true; }
    public boolean isDone() { return target == null; }
    public void stop() { target = null; }
    public void tick() {
        if (target == null) return;
        Vec3 to = target.subtract(mob.position());
        if (to.length() < 0.5) { stop(); mob.setDeltaMovement(Vec3.ZERO); }
        else mob.setDeltaMovement(to.normalize().scale(Math.min(speed * mob.getAttributeValue(Attributes.FLYING_SPEED), to.length())));
    }
}
