// Stand-in for HoneycombTools com.dorretia.honeycombtools.client.PagedGuideScreen, not the library's code.
package com.dorretia.honeycombtools.client;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

// One page at a time on a 256x200 panel: title, wrapped text, then a 3x3 recipe grid with its result or a row of items; arrow keys turn pages.
public class PagedGuideScreen extends Screen {
    private static final int TEXT = 0xFF4A3000;
    private final List<Page> pages;
    private int page;

    public PagedGuideScreen(String title, List<Page> pages) { super(Component.literal(title)); this.pages = pages; }

    public List<Page> pages() { return pages; }

    @Override public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 262) page = Math.min(page + 1, pages.size() - 1); // right arrow
        else if (keyCode == 263) page = Math.max(page - 1, 0); // left arrow
        else return false;
        return true;
    }

    @Override public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        int w = Math.min(256, width), h = Math.min(200, height), x = (width - w) / 2, y = (height - h) / 2, footer = y + h - 14;
        g.fill(x, y, x + w, y + h, 0xFF8B6914);
        g.fill(x + 2, y + 2, x + w - 2, y + h - 2, 0xFFF7E8BE);
        Page p = pages.get(page);
        g.drawString(font, p.title(), x + (w - font.width(p.title())) / 2, y + 8, TEXT, false);
        int itemsTop = footer - (p.recipe() != null ? 58 : p.items().length > 0 ? 22 : 0), lineY = y + 24;
        for (String line : wrap(p.body(), w - 16)) {
            if (lineY + font.lineHeight > itemsTop - 2) break;
            g.drawString(font, line, x + 8, lineY, TEXT, false);
            lineY += font.lineHeight;
        }
        if (p.recipe() != null) {
            int gx = x + w / 2 - 50;
            for (int i = 0; i < 9; i++) slot(g, p.recipe().grid()[i], gx + i % 3 * 18, itemsTop + i / 3 * 18);
            slot(g, p.recipe().result(), gx + 80, itemsTop + 18);
        } else for (int i = 0; i < p.items().length; i++) slot(g, p.items()[i], x + (w - p.items().length * 18) / 2 + i * 18, itemsTop);
        String pageNo = (page + 1) + " / " + pages.size();
        g.drawString(font, pageNo, x + (w - font.width(pageNo)) / 2, footer, TEXT, false);
    }

    private static void slot(GuiGraphics g, ItemStack stack, int x, int y) {
        g.fill(x, y, x + 18, y + 18, 0xFF8B8B8B);
        g.renderItem(stack, x + 1, y + 1);
    }

    private List<String> wrap(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n")) {
            String line = "";
            for (char c : paragraph.toCharArray()) {
                if (!line.isEmpty() && font.width(line + c) > maxWidth) { // break at the last space, or mid-word where there is none (Japanese)
                    int space = c == ' ' || line.lastIndexOf(' ') <= 0 ? line.length() : line.lastIndexOf(' ');
                    lines.add(line.substring(0, space));
                    line = line.substring(Math.min(space + 1, line.length()));
                    if (c == ' ') continue;
                }
                line += c;
            }
            lines.add(line);
        }
        return lines;
    }

    public record Page(String title, String body, @Nullable RecipeData recipe, ItemStack[] items) {
        public static Page text(String title, String body) { return new Page(title, body, null, new ItemStack[0]); }
        public static Page recipe(String title, String body, RecipeData recipe) { return new Page(title, body, recipe, new ItemStack[0]); }
        public static Page withItems(String title, String body, ItemStack[] items) { return new Page(title, body, null, items); }
    }

    public record RecipeData(ItemStack result, ItemStack[] grid) {}
}
