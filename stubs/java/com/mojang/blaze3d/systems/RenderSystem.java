// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.systems.RenderSystem, not the game's code.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() { }
    /**
     * Does nothing here; the game turns on OpenGL blending.
     */
    public static void enableBlend() { }
    public static void disableBlend() { }
}
