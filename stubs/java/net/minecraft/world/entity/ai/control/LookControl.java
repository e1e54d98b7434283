// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.control.LookControl, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;
    public LookControl(Mob mob) { this.mob = mob; }
    /**
     * Snaps instantly; the game turns heads gradually over ticks.
     */
    public void setLookAt(double x, double y, double z) {
        double dx = x - mob.getX(), dz = z - mob.getZ();
        mob.yHeadRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
        mob.setXRot((float) -Math.toDegrees(Math.atan2(y - mob.getEyeY(), Math.sqrt(dx * dx + dz * dz))));
    }
}
