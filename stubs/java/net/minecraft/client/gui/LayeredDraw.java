// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.LayeredDraw, not the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class LayeredDraw {
    public interface Layer { void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker); }
}
