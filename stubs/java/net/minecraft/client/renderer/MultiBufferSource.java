// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.MultiBufferSource, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);
}
