// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.CompoundTag, not the game's code.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    /**
     * Null here, while the game's CompoundTag.CODEC is a working codec, so any code that uses it
     * fails in this stub.
     */
    public static final Codec<CompoundTag> CODEC = null; // nothing in the stand-in encodes a data component
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }

    @Nullable public Tag put(String key, Tag value) { return tags.put(key, value); }
    /**
     * Every number goes into one NumericTag held as a double, where the game has a separate tag
     * class for each numeric type.
     */
    private void num(String key, double v, byte id) { tags.put(key, new NumericTag(v, id)); }
    public void putByte(String key, byte v) { num(key, v, TAG_BYTE); }
    public void putInt(String key, int v) { num(key, v, TAG_INT); }
    public void putFloat(String key, float v) { num(key, v, TAG_FLOAT); }
    public void putDouble(String key, double v) { num(key, v, TAG_DOUBLE); }
    public void putBoolean(String key, boolean v) { num(key, v ? 1 : 0, TAG_BYTE); }
    public void putString(String key, String v) { tags.put(key, StringTag.valueOf(v)); }
    public void putUUID(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }

    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean contains(String key, int type) { Tag t = tags.get(key); return t != null && t.getId() == type; }
    public boolean hasUUID(String key) { return tags.get(key) instanceof IntArrayTag a && a.data.length == 4; }

    private double num(String key) { return tags.get(key) instanceof NumericTag n ? n.value : 0; }
    public byte getByte(String key) { return (byte) num(key); }
    public int getInt(String key) { return (int) num(key); }
    public float getFloat(String key) { return (float) num(key); }
    public double getDouble(String key) { return num(key); }
    public boolean getBoolean(String key) { return num(key) != 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
    public UUID getUUID(String key) { int[] a = ((IntArrayTag) tags.get(key)).data; return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag getList(String key, int type) { return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag(); }

    public void remove(String key) { tags.remove(key); }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
