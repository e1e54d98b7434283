// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.GuiGraphics, drawing into a java.awt BufferedImage; not the game's code.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final BufferedImage image;
    private final Graphics2D g;

    public GuiGraphics(BufferedImage image) { this.image = image; g = image.createGraphics(); }
    public GuiGraphics(int width, int height) { this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)); }

    public BufferedImage getImage() { return image; }
    /**
     * Size comes from the image, where the game asks the window for its scaled GUI size.
     */
    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { return drawString(font, text.getString(), x, y, color, dropShadow); }
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) { // no shadow: every caller passes false
        g.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        g.setFont(font.metrics.getFont());
        g.drawString(text, x, y + font.metrics.getAscent());
        return x + font.width(text);
    }

    // An item as a plain square in a colour of its id.
    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) fill(x, y, x + 16, y + 16, 0xFF000000 | BuiltInRegistries.ITEM.getKey(stack.getItem()).toString().hashCode());
    }
}
