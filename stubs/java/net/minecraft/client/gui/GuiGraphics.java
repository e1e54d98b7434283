// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.GuiGraphics, not the game's code.
package net.minecraft.client.gui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final BufferedImage image;
    private final Graphics2D g;

    public GuiGraphics(BufferedImage image) {
        this.image = image;
        this.g = image.createGraphics();
        g.setComposite(AlphaComposite.SrcOver);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    }
    public GuiGraphics(int width, int height) { this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)); }

    public BufferedImage getImage() { return image; }
    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int drawString(Font font, @Nullable String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }
    public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color, true); }
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { return drawString(font, text.getString(), x, y, color, dropShadow); }

    public int drawString(Font font, @Nullable String text, int x, int y, int color, boolean dropShadow) {
        if (text == null) return 0;
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        g.setFont(font.awtFont);
        if (dropShadow) {
            g.setColor(new Color((color & 0xFCFCFC) >> 2 | (color & 0xFF000000), true));
            g.drawString(text, x + 1, y + 1 + font.ascent());
        }
        g.setColor(new Color(color, true));
        g.drawString(text, x, y + font.ascent());
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        fill(x, y, x + 16, y + 16, 0xFF000000 | String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())).hashCode());
    }
}
