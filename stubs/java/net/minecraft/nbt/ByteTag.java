// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.ByteTag, not the game's code.
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
    private ByteTag(byte value) { super(value); }
    public static ByteTag valueOf(byte value) { return new ByteTag(value); }
    public byte getId() { return TAG_BYTE; }
}
