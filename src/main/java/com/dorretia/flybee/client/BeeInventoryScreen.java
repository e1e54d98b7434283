/*
 * Draws the bee inventory menu without a texture. renderBg paints a bevelled grey panel at
 * leftPos/topPos, then a sunken square behind every slot using that slot's own coordinates, so the
 * layout comes from the menu. render adds the hover tooltip after the superclass draws.
 */
package com.dorretia.flybee.client;

import com.dorretia.flybee.menu.BeeInventoryMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Simple chest-styled inventory screen.
 *
 * Drawn with GuiGraphics primitives directly rather than a texture.
 */
public final class BeeInventoryScreen extends AbstractContainerScreen<BeeInventoryMenu> {
    public BeeInventoryScreen(BeeInventoryMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth = 176;
        this.imageHeight = 184;
        // The superclass set this from its default height, so it is recomputed for the taller
        // panel: 184 - 94 = 90 pixels below the top.
        this.inventoryLabelY = imageHeight - 94;
    }

    @Override
    protected void renderBg(GuiGraphics gfx, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        // Background panel — grey with a light top/left and dark
        // bottom/right border.
        gfx.fill(x, y, x + imageWidth, y + imageHeight, 0xFFC6C6C6);
        gfx.fill(x, y, x + imageWidth, y + 1, 0xFFFFFFFF);
        gfx.fill(x, y, x + 1, y + imageHeight, 0xFFFFFFFF);
        gfx.fill(x, y + imageHeight - 1, x + imageWidth, y + imageHeight, 0xFF555555);
        gfx.fill(x + imageWidth - 1, y, x + imageWidth, y + imageHeight, 0xFF555555);

        // Paint a grey slot square under each container slot.
        for (Slot slot : this.menu.slots) {
            // Slot x and y mark the 16-pixel item area, so stepping back one pixel lets the
            // 18-pixel frame border it on every side.
            drawSlot(gfx, leftPos + slot.x - 1, topPos + slot.y - 1);
        }
    }

    /**
     * The dark top/left and light bottom/right edges invert the panel's bevel, so the square looks
     * recessed.
     */
    private void drawSlot(GuiGraphics gfx, int x, int y) {
        gfx.fill(x, y, x + 18, y + 1, 0xFF373737);
        gfx.fill(x, y, x + 1, y + 18, 0xFF373737);
        gfx.fill(x, y + 17, x + 18, y + 18, 0xFFFFFFFF);
        gfx.fill(x + 17, y, x + 18, y + 18, 0xFFFFFFFF);
        gfx.fill(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        super.render(gfx, mouseX, mouseY, partialTick);
        // Drawn last so the hovered item's tooltip sits on top of the slots and labels.
        renderTooltip(gfx, mouseX, mouseY);
    }
}
