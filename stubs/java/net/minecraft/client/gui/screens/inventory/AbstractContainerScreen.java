// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screens.inventory.AbstractContainerScreen, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int imageWidth = 176, imageHeight = 166, inventoryLabelY = imageHeight - 94, leftPos, topPos;
    protected final T menu;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { super(title); this.menu = menu; }

    @Override protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }

    /**
     * No hover highlight, carried item or tooltip is drawn here, unlike the game.
     */
    @Override public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBg(guiGraphics, partialTick, mouseX, mouseY);
        for (Slot slot : menu.slots) guiGraphics.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y);
        guiGraphics.drawString(font, title, leftPos + 8, topPos + 6, 0x404040, false);
        guiGraphics.drawString(font, Component.translatable("container.inventory"), leftPos + 8, topPos + inventoryLabelY, 0x404040, false);
    }

    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
    /**
     * Draws nothing here, where the game shows the hovered slot's item tooltip.
     */
    protected void renderTooltip(GuiGraphics guiGraphics, int x, int y) { }
    @Override public T getMenu() { return menu; }
}
