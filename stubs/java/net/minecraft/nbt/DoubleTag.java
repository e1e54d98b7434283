// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.DoubleTag, not the game's code.
package net.minecraft.nbt;

public final class DoubleTag extends NumericTag {
    private DoubleTag(double value) { super(value, TAG_DOUBLE); }
    public static DoubleTag valueOf(double value) { return new DoubleTag(value); }
}
