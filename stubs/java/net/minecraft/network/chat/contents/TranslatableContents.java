// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.contents.TranslatableContents, not the game's code.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;

    public TranslatableContents(String key, Object[] args) { this.key = key; this.args = args; }

    public String getKey() { return key; }
    public Object[] getArgs() { return args; }
    @Override public boolean equals(Object o) { return o instanceof TranslatableContents t && t.key.equals(key) && Arrays.equals(t.args, args); }
    @Override public int hashCode() { return key.hashCode(); }
}
