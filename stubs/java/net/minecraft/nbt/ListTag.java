// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.ListTag, not the game's code.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public ListTag() {}

    private void check(Tag t) {
        if (t.getId() == 0) throw new UnsupportedOperationException("Can't add an end tag to a list");
        if (type == 0) type = t.getId();
        else if (type != t.getId()) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
    }

    public byte getId() { return TAG_LIST; }
    public byte getElementType() { return type; }
    @Override public Tag get(int i) { return list.get(i); }
    @Override public Tag set(int i, Tag t) { check(t); return list.set(i, t); }
    @Override public void add(int i, Tag t) { check(t); list.add(i, t); }
    @Override public Tag remove(int i) { Tag t = list.remove(i); if (list.isEmpty()) type = 0; return t; }
    @Override public int size() { return list.size(); }

    public CompoundTag getCompound(int i) { return i >= 0 && i < size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String getString(int i) { return i >= 0 && i < size() && list.get(i) instanceof StringTag s ? s.getAsString() : ""; }
    public float getFloat(int i) { return i >= 0 && i < size() && list.get(i) instanceof FloatTag n ? n.getAsFloat() : 0f; }
    public double getDouble(int i) { return i >= 0 && i < size() && list.get(i) instanceof DoubleTag n ? n.getAsDouble() : 0.0; }

    public ListTag copy() { ListTag c = new ListTag(); for (Tag t : list) c.add(t.copy()); return c; }
    @Override public String toString() { return list.toString(); }
}
