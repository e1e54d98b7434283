// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.ShortTag, not the game's code.
package net.minecraft.nbt;

public final class ShortTag extends NumericTag {
    private ShortTag(short value) { super(value); }
    public static ShortTag valueOf(short value) { return new ShortTag(value); }
    public byte getId() { return TAG_SHORT; }
}
