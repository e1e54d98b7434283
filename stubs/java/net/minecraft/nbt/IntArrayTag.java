// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.IntArrayTag, not the game's code.
package net.minecraft.nbt;

import java.util.Arrays;

public final class IntArrayTag implements Tag {
    final int[] data;

    public IntArrayTag(int[] data) { this.data = data; }

    public byte getId() { return TAG_INT_ARRAY; }
    @Override public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }
    @Override public int hashCode() { return Arrays.hashCode(data); }
}
