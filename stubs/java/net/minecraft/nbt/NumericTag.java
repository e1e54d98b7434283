// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NumericTag (byte, short, int, float and double tags in one), not the game's code.
package net.minecraft.nbt;

public class NumericTag implements Tag {
    final double value;
    private final byte id;

    NumericTag(double value, byte id) { this.value = value; this.id = id; }

    public byte getId() { return id; }
    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value == value; }
    @Override public int hashCode() { return Double.hashCode(value) + id; }
}
