// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.control.LookControl, not the game's code.
package net.minecraft.world.entity.ai.control;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    @Nullable private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }

    public void setLookAt(double x, double y, double z) { wanted = new Vec3(x, y, z); }

    public void tick() {
        if (wanted == null) return;
        double dx = wanted.x - mob.getX(), dy = wanted.y - mob.getEyeY(), dz = wanted.z - mob.getZ();
        if (dx * dx + dz * dz > 1.0E-7) mob.yHeadRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        wanted = null;
    }
}
