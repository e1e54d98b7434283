// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.MutableComponent, not the game's code.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private Style style;

    MutableComponent(ComponentContents contents, Style style) { this.contents = contents; this.style = style; }

    public ComponentContents getContents() { return contents; }
    public String getString() { return contents instanceof TranslatableContents t ? t.getKey() : ((PlainTextContents) contents).text(); }
    public MutableComponent withStyle(ChatFormatting format) { style = style.applyFormat(format); return this; }

    @Override public boolean equals(Object o) { return o instanceof MutableComponent c && c.contents.equals(contents) && c.style.equals(style); }
    @Override public int hashCode() { return 31 * contents.hashCode() + style.hashCode(); }
    @Override public String toString() { return getString(); }
}
