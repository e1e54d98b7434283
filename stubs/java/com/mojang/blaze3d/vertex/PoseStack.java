// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.vertex.PoseStack, not the game's code.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * One fixed pose; the game's class is a stack with push, pop and transforms.
 */
public class PoseStack {
    private final Pose pose = new Pose();

    public Pose last() { return pose; }

    public static final class Pose {
        private final Matrix4f pose = new Matrix4f();
        public Matrix4f pose() { return pose; }
    }
}
