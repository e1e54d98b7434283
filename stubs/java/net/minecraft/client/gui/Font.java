// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.Font (an 8px java.awt sans-serif), not the game's code.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class Font {
    public final int lineHeight = 9;
    final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8));

    /**
     * Widths come from an AWT font, so they differ from the game's glyphs.
     */
    public int width(String text) { return metrics.stringWidth(text); }
}
