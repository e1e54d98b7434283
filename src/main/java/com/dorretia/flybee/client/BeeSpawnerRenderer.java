package com.dorretia.flybee.client;

import com.dorretia.flybee.block.BeeSpawnerBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import org.joml.Matrix4f;

/**
 * Renders a vertical "capacity bar" on the four side faces of each bee
 * spawner block. The bar fills upward with the remaining capacity and
 * shifts from red (little left) to green (much left) over a dark backdrop.
 */
public class BeeSpawnerRenderer implements BlockEntityRenderer<BeeSpawnerBlockEntity> {
    public BeeSpawnerRenderer(BlockEntityRendererProvider.Context context) {
        // no sub-renderers needed
    }

    @Override
    public void render(
            BeeSpawnerBlockEntity be,
            float partialTick,
            PoseStack pose,
            MultiBufferSource buffers,
            int packedLight,
            int packedOverlay
    ) {
        float ratio = be.barRatio(); // remaining / max
        VertexConsumer vc = buffers.getBuffer(RenderType.debugQuads());

        // Bar geometry. Block spans 0..1 in model coords; the bar runs
        // vertically from y0 to yMax, centred between lo and hi.
        float y0 = 0.1f;
        float yMax = 0.9f;
        float range = yMax - y0;            // total possible length
        // E.g. ratio 0.5 gives fillTop 0.1 + 0.8 × 0.5 = 0.5.
        float fillTop = y0 + range * ratio;
        float lo = 0.3f;
        float hi = 0.7f;
        // Offsetting past the face avoids z-fighting with the block texture.
        float out = 0.005f;                 // just outside the block surface

        // Dark backdrop over the full bar so the missing portion shows.
        drawAllFaces(pose, vc, lo, hi, y0, yMax, out, 0.1f, 0.1f, 0.1f, 0.55f);

        // Filled portion. Color shifts with fill ratio:
        //   high fill -> green, low fill -> red.
        if (ratio > 0.001f) {
            float r = 1.0f - ratio;
            float g = ratio;
            float b = 0.15f;
            // The fill uses 0.006, slightly further out than the 0.005 backdrop, so it draws over
            // it instead of flickering.
            drawAllFaces(pose, vc, lo, hi, y0, fillTop, 0.006f, r, g, b, 0.95f);
        }
    }

    private static void drawAllFaces(
            PoseStack pose,
            VertexConsumer vc,
            float lo, float hi,
            float yBottom, float yTop,
            float out,
            float r, float g, float b, float a
    ) {
        // Each face swaps its corner order so the quad's front faces outward from the block.
        Matrix4f m = pose.last().pose();

        // +Z face (south)
        quad(m, vc, lo, yBottom, 1 + out, hi, yTop, 1 + out, r, g, b, a);
        // -Z face (north)
        quad(m, vc, hi, yBottom, -out, lo, yTop, -out, r, g, b, a);
        // +X face (east)
        quad(m, vc, 1 + out, yBottom, hi, 1 + out, yTop, lo, r, g, b, a);
        // -X face (west)
        quad(m, vc, -out, yBottom, lo, -out, yTop, hi, r, g, b, a);
    }

    private static void quad(
            Matrix4f m,
            VertexConsumer vc,
            float x0, float y0, float z0,
            float x1, float y1, float z1,
            float r, float g, float b, float a
    ) {
        // Vertices go bottom-left, bottom-right, top-right, top-left of each face as seen from
        // outside.
        vc.addVertex(m, x0, y0, z0).setColor(r, g, b, a);
        vc.addVertex(m, x1, y0, z1).setColor(r, g, b, a);
        vc.addVertex(m, x1, y1, z1).setColor(r, g, b, a);
        vc.addVertex(m, x0, y1, z0).setColor(r, g, b, a);
    }

    @Override
    public boolean shouldRenderOffScreen(BeeSpawnerBlockEntity be) {
        return false;
    }
}
