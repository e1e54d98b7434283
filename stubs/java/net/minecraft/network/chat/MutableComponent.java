// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.MutableComponent (styles are not kept), not the game's code.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public class MutableComponent implements Component {
    private final ComponentContents contents;

    MutableComponent(ComponentContents contents) { this.contents = contents; }

    public ComponentContents getContents() { return contents; }
    /**
     * Gives the key of translatable text; the game's getString gives the translated text.
     */
    public String getString() { return contents instanceof TranslatableContents t ? t.getKey() : ((PlainTextContents) contents).text(); }
    /**
     * Ignores the format and returns itself unchanged, while the game applies the style.
     */
    public MutableComponent withStyle(ChatFormatting format) { return this; }
    @Override public boolean equals(Object o) { return o instanceof MutableComponent c && c.contents.equals(contents); }
    @Override public int hashCode() { return contents.hashCode(); }
}
