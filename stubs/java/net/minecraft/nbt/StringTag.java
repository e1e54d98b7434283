// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.StringTag, not the game's code.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
    /**
     * Null is kept here; Minecraft throws.
     */
    public static StringTag valueOf(String data) { return new StringTag(data); }
    public byte getId() { return TAG_STRING; }
}
