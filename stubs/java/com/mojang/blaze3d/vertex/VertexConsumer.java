// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.vertex.VertexConsumer, not the game's code.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * Only two methods; the game's interface also sets UV, overlay, light and normal.
 */
public interface VertexConsumer {
    VertexConsumer addVertex(Matrix4f pose, float x, float y, float z);
    VertexConsumer setColor(float red, float green, float blue, float alpha);
}
