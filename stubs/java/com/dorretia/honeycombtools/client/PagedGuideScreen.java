// Stand-in for HoneycombTools com.dorretia.honeycombtools.client.PagedGuideScreen, not the library's code.
package com.dorretia.honeycombtools.client;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class PagedGuideScreen extends Screen {
    private static final int KEY_RIGHT = 262, KEY_LEFT = 263, PANEL_W = 256, PANEL_H = 200, TEXT = 0xFF4A3000;
    private final List<Page> pages;
    private int page;

    public PagedGuideScreen(String title, List<Page> pages) { super(Component.literal(title)); this.pages = List.copyOf(pages); }

    public List<Page> pages() { return pages; }
    public int pageIndex() { return page; }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == KEY_RIGHT) { page = Math.min(page + 1, Math.max(pages.size() - 1, 0)); return true; }
        if (keyCode == KEY_LEFT) { page = Math.max(page - 1, 0); return true; }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        int w = Math.min(PANEL_W, width), h = Math.min(PANEL_H, height), x = (width - w) / 2, y = (height - h) / 2;
        g.fill(x, y, x + w, y + h, 0xFF8B6914);
        g.fill(x + 2, y + 2, x + w - 2, y + h - 2, 0xFFF7E8BE);
        if (pages.isEmpty()) return;
        Page p = pages.get(page);
        g.drawString(font, p.title(), x + (w - font.width(p.title())) / 2, y + 8, TEXT, false);
        g.fill(x + 8, y + 19, x + w - 8, y + 20, 0xFFC9A43A);
        int footer = y + h - 14;
        int itemsTop = p.recipe() != null ? footer - 4 - 54 : p.items().length > 0 ? footer - 4 - 18 : footer;
        int lineY = y + 24;
        for (String line : wrap(p.body(), w - 16)) {
            if (lineY + font.lineHeight > itemsTop - 2) break;
            g.drawString(font, line, x + 8, lineY, TEXT, false);
            lineY += font.lineHeight;
        }
        if (p.recipe() != null) {
            int gx = x + w / 2 - 50;
            for (int i = 0; i < 9; i++) slot(g, p.recipe().grid()[i], gx + i % 3 * 18, itemsTop + i / 3 * 18);
            g.fill(gx + 60, itemsTop + 25, gx + 74, itemsTop + 28, 0xFF8B6914);
            slot(g, p.recipe().result(), gx + 80, itemsTop + 18);
        } else {
            int ix = x + (w - p.items().length * 18) / 2;
            for (int i = 0; i < p.items().length; i++) slot(g, p.items()[i], ix + i * 18, itemsTop);
        }
        String footerText = (page > 0 ? "< " : "  ") + (page + 1) + " / " + pages.size() + (page < pages.size() - 1 ? " >" : "  ");
        g.drawString(font, footerText, x + (w - font.width(footerText)) / 2, footer, TEXT, false);
    }

    private static void slot(GuiGraphics g, ItemStack stack, int x, int y) {
        g.fill(x, y, x + 18, y + 18, 0xFF373737);
        g.fill(x + 1, y + 1, x + 18, y + 18, 0xFFFFFFFF);
        g.fill(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
        g.renderItem(stack, x + 1, y + 1);
    }

    private List<String> wrap(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (char c : paragraph.toCharArray()) {
                if (line.length() > 0 && font.width(line.toString() + c) > maxWidth) {
                    int space = line.lastIndexOf(" ");
                    if (space > 0 && c != ' ') { lines.add(line.substring(0, space)); line.delete(0, space + 1); }
                    else { lines.add(line.toString()); line.setLength(0); }
                    if (c == ' ') continue;
                }
                line.append(c);
            }
            lines.add(line.toString());
        }
        return lines;
    }

    public record Page(String title, String body, @Nullable RecipeData recipe, ItemStack[] items) {
        public static Page text(String title, String body) { return new Page(title, body, null, new ItemStack[0]); }
        public static Page recipe(String title, String body, RecipeData recipe) { return new Page(title, body, recipe, new ItemStack[0]); }
        public static Page withItems(String title, String body, ItemStack[] items) { return new Page(title, body, null, items); }
    }

    public record RecipeData(ItemStack result, ItemStack[] grid) {
        public RecipeData { if (grid.length != 9) throw new IllegalArgumentException("A recipe grid holds 9 stacks, got " + grid.length); }
    }
}
