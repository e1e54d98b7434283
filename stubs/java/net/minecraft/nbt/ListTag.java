// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.ListTag, not the game's code.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts tags of mixed types, while the game's ListTag keeps a single element type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return TAG_LIST; }
    private Tag at(int i) { return i >= 0 && i < size() ? get(i) : null; }
    public CompoundTag getCompound(int i) { return at(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String getString(int i) { return at(i) instanceof StringTag s ? s.getAsString() : ""; }
    public double getDouble(int i) { return at(i) instanceof NumericTag n ? n.value : 0; }
}
