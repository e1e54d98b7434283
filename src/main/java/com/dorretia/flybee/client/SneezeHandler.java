package com.dorretia.flybee.client;

import com.dorretia.flybee.registry.FBItems;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.RandomSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

/**
 * Client-only sneeze. A short, random pause after the local player finishes a
 * pollen bottle, the player sneezes: the view jolts and a full-screen snot blob
 * washes across the screen, fading out over ~5 seconds.
 */
@EventBusSubscriber(modid = "flybee", value = Dist.CLIENT)
public final class SneezeHandler {

    /**
     * Every tick value is counted against the local player's tickCount, so 20 ticks is about one
     * second.
     */
    private static final int SNEEZE_DURATION_TICKS = 100; // ~5 s snot fade-out
    private static final int SHAKE_TICKS = 14;            // quick view jolt
    private static final int DELAY_MIN_TICKS = 60;         // 3 s
    private static final int DELAY_MAX_TICKS = 200;        // 10 s

    private static final float SHAKE_MAGNITUDE = 3.5f; // degrees

    /**
     * A separate client-side generator, so shake and delay rolls do not advance any shared world
     * random.
     */
    private static final RandomSource RNG = RandomSource.create();

    // Tick at which the sneeze becomes active, and when it fully clears.
    private static long sneezeStartTick = -1;
    /**
     * -1 means no sneeze is pending. elapsedSinceSneezeStart treats any negative start as
     * inactive.
     */
    private static long sneezeEndTick = -1;

    private SneezeHandler() {
    }

    /**
     * Schedules a sneeze a random 3–10 s after the local player finishes drinking
     * a pollen bottle.
     */
    @SubscribeEvent
    public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        // Use-finish events also fire for other entities and on the server side; only the local
        // client player's own drink counts.
        if (event.getEntity() != Minecraft.getInstance().player) {
            return;
        }
        if (!event.getItem().is(FBItems.POLLEN_BOTTLE.get())) {
            return;
        }
        // nextInt's bound is exclusive, so the delay falls in 60..199 ticks. A second bottle drunk
        // before the sneeze reschedules it and does not queue another.
        int delay = DELAY_MIN_TICKS + RNG.nextInt(DELAY_MAX_TICKS - DELAY_MIN_TICKS);
        long now = Minecraft.getInstance().player.tickCount;
        sneezeStartTick = now + delay;
        sneezeEndTick = sneezeStartTick + SNEEZE_DURATION_TICKS;
    }

    /** Random view jolt that decays over the first ticks of the sneeze. */
    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) {
            return;
        }
        int elapsedSinceStart = elapsedSinceSneezeStart();
        // The jolt only runs in the first 14 ticks of the sneeze. After that, only the overlay
        // keeps fading.
        if (elapsedSinceStart < 0 || elapsedSinceStart >= SHAKE_TICKS) {
            return;
        }
        // Linear decay: at elapsed 0 the amplitude is the full 3.5°, and at elapsed 7 it is 1.75°.
        float t = 1f - (float) elapsedSinceStart / SHAKE_TICKS;
        float mag = SHAKE_MAGNITUDE * t;
        event.setYaw(event.getYaw() + (RNG.nextFloat() - 0.5f) * 2f * mag);
        event.setPitch(event.getPitch() + (RNG.nextFloat() - 0.5f) * 2f * mag);
        // Roll uses half the spread of yaw and pitch, ±mag/2 against ±mag.
        event.setRoll(event.getRoll() + (RNG.nextFloat() - 0.5f) * mag);
    }

    /**
     * Ticks elapsed since the sneeze began, or -1 if no sneeze is active.
     */
    private static int elapsedSinceSneezeStart() {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null || sneezeStartTick < 0) {
            return -1;
        }
        long now = player.tickCount;
        // A start time scheduled absurdly far ahead of now is treated as stale and cleared.
        if (sneezeStartTick - now > 6000) {
            sneezeStartTick = -1;
            sneezeEndTick = -1;
            return -1;
        }
        // The end tick is exclusive, so the elapsed value stays in 0..99 while the sneeze is
        // active.
        if (now < sneezeStartTick || now >= sneezeEndTick) {
            return -1;
        }
        return (int) (now - sneezeStartTick);
    }

    /**
     * Full-screen snot wash, drawn over the game. The blob grows in over the first
     * moment, then slowly fades out over the remaining ~4 s.
     */
    public static void renderSnotOverlay(GuiGraphics g, DeltaTracker delta) {
        int elapsed = elapsedSinceSneezeStart();
        if (elapsed < 0) {
            return;
        }
        int remaining = SNEEZE_DURATION_TICKS - elapsed;
        int w = g.guiWidth();
        int h = g.guiHeight();

        // Fade envelope: quick attack, long decay to nothing.
        float alpha;
        // Attack takes 6 ticks (alpha 0→1). Decay divides the remaining ticks by 94, so at elapsed
        // 6 alpha is exactly 1, and at elapsed 99 it is 1/94.
        if (elapsed < 6) {
            alpha = elapsed / 6f; // ramp in
        } else {
            alpha = remaining / (float) (SNEEZE_DURATION_TICKS - 6); // linear fade out
        }
        // Capped at 90% so the game stays faintly visible. For example, alpha 1 gives a = 229.
        alpha = Math.max(0f, Math.min(1f, alpha)) * 0.9f;
        int a = ((int) (alpha * 255f)) & 0xFF;

        int snotColor = (a << 24) | 0x6FCF4F;
        int dropColor = (a << 24) | 0x4FA82F;
        int darkDrop = (a << 24) | 0x3A8C25;
        // The highlight uses half the alpha so the sheen stays lighter than the mucus under it.
        int highlight = ((a / 2) << 24) | 0xCFFFA0;

        // Blending has to be on for the ARGB alpha to mix with the frame; it is turned off again
        // after drawing.
        RenderSystem.enableBlend();

        int cx = w / 2;
        int cy = h / 2;

        // Main blob — a tall, wobbly ellipse of mucus splashed across the middle.
        int bigW = w * 2 / 5;
        int bigH = h * 3 / 5;
        fillOval(g, cx - bigW / 2, cy - bigH / 2, bigW, bigH, snotColor);
        fillOval(g, cx - bigW / 3, cy - bigH / 3, bigW * 2 / 3, bigH * 2 / 3, dropColor); // inner depth
        fillOval(g, cx - bigW / 5, cy - bigH / 6, bigW / 3, bigH / 3, darkDrop);            // darker core
        fillOval(g, cx - bigW / 8, cy - bigH / 4, bigW / 6, bigH / 8, highlight);           // wet sheen

        // Two "nostril" lumps where the snot gathers at the top.
        int nostrilW = w / 5;
        int nostrilH = h * 2 / 5;
        // The two nostril lumps mirror each other about cx with a 6-pixel gap on each side.
        fillOval(g, cx - nostrilW - 6, 0, nostrilW, nostrilH, snotColor);
        fillOval(g, cx - nostrilW + 4, nostrilH / 5, nostrilW * 2 / 3, nostrilH * 4 / 5, dropColor);
        fillOval(g, cx - nostrilW / 2 - 4, nostrilH * 4 / 5, nostrilW / 3, nostrilH / 2, dropColor); // stringy drip
        fillOval(g, cx + 6, 0, nostrilW, nostrilH, snotColor);
        fillOval(g, cx + nostrilW / 3 - 4, nostrilH / 5, nostrilW * 2 / 3, nostrilH * 4 / 5, dropColor);
        fillOval(g, cx + nostrilW / 2 + 4, nostrilH * 4 / 5, nostrilW / 3, nostrilH / 2, dropColor);

        // Drips sliding down the left and right edges.
        fillOval(g, 0, h / 4, w / 7, h / 4, snotColor);
        fillOval(g, w - w / 7, h / 3, w / 7, h / 4, snotColor);
        fillOval(g, w / 16, h / 3, w / 12, h / 6, dropColor);
        fillOval(g, w - w / 8, h / 2, w / 12, h / 6, dropColor);

        // Drips pooling at the bottom.
        fillOval(g, cx - w / 6, h - h / 4, w / 8, h / 5, snotColor);
        fillOval(g, cx + w / 14, h - h / 5, w / 9, h / 6, snotColor);
        fillOval(g, w / 4, h - h / 8, w / 12, h / 12, dropColor);
        fillOval(g, w * 3 / 4, h - h / 10, w / 14, h / 14, dropColor);

        // Scattered wet freckles across the corners.
        fillOval(g, w / 8, h / 8, w / 16, h / 14, snotColor);
        fillOval(g, w * 7 / 8 - 8, h / 8, w / 18, h / 16, snotColor);
        fillOval(g, w / 12, h * 5 / 8, w / 20, h / 20, darkDrop);
        fillOval(g, w * 5 / 6, h * 3 / 4, w / 16, h / 14, dropColor);
        fillOval(g, w / 3, h / 8, w / 22, h / 22, highlight);

        // Glossy reflections to sell the "wet snot" look.
        fillOval(g, cx - nostrilW / 2, nostrilH / 8, nostrilW / 6, nostrilH / 10, highlight);
        fillOval(g, cx + nostrilW / 3, nostrilH / 8, nostrilW / 6, nostrilH / 10, highlight);
        fillOval(g, cx + bigW / 8, cy + bigH / 8, bigW / 10, bigH / 14, highlight);

        RenderSystem.disableBlend();
    }

    /** Fills an axis-aligned ellipse inscribed in the (x, y, w, h) box. */
    private static void fillOval(GuiGraphics g, int x, int y, int w, int h, int color) {
        // Sizes from integer division reach zero in tiny GUI windows (e.g. w/22), so empty boxes
        // are skipped.
        if (w <= 0 || h <= 0) {
            return;
        }
        float rx = w / 2f;
        float ry = h / 2f;
        float cx = x + rx;
        for (int j = 0; j < h; j++) {
            // Each row is sampled at its pixel centre so the top and bottom rows are not
            // degenerate. ny stays strictly within -1..1.
            float ny = (j + 0.5f - ry) / ry; // -1..1
            float disc = 1f - ny * ny;
            if (disc <= 0f) {
                continue;
            }
            // Truncating the half-width keeps each row inside the ellipse. A row whose half-width
            // is 0 has equal x0 and x1, so it draws nothing.
            int half = (int) (rx * Math.sqrt(disc));
            int rowX0 = (int) cx - half;
            int rowX1 = (int) cx + half;
            g.fill(rowX0, y + j, rowX1, y + j + 1, color);
        }
    }
}
