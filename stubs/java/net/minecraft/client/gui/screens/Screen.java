// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screens.Screen, not the game's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    public int width, height;
    protected Minecraft minecraft;
    protected Font font;

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }
    public final void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height; init(); }
    protected void init() { }
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { }
    /**
     * Always false; the game's Screen closes on Escape and moves focus on Tab.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
}
