// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.StringTag, not the game's code.
package net.minecraft.nbt;

import java.util.Objects;

public final class StringTag implements Tag {
    private final String data;

    private StringTag(String data) { this.data = Objects.requireNonNull(data); }

    public static StringTag valueOf(String data) { return new StringTag(data); }
    public byte getId() { return TAG_STRING; }
    public Tag copy() { return this; }
    @Override public String getAsString() { return data; }
    @Override public boolean equals(Object o) { return o instanceof StringTag s && s.data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
    @Override public String toString() { return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
