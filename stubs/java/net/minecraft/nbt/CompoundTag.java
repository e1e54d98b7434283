// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.CompoundTag, not the game's code.
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    public static final Codec<CompoundTag> CODEC = new Codec<>() {
        public CompoundTag decode(JsonElement json) { return (CompoundTag) fromJson(TAG_COMPOUND, json); }
        public JsonElement encode(CompoundTag tag) { return toJson(tag).get(1); }
    };

    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    public byte getId() { return TAG_COMPOUND; }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }

    @Nullable public Tag put(String key, Tag value) { return tags.put(key, value); }
    public void putByte(String key, byte v) { tags.put(key, ByteTag.valueOf(v)); }
    public void putShort(String key, short v) { tags.put(key, ShortTag.valueOf(v)); }
    public void putInt(String key, int v) { tags.put(key, IntTag.valueOf(v)); }
    public void putFloat(String key, float v) { tags.put(key, FloatTag.valueOf(v)); }
    public void putDouble(String key, double v) { tags.put(key, DoubleTag.valueOf(v)); }
    public void putBoolean(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }
    public void putString(String key, String v) { tags.put(key, StringTag.valueOf(v)); }
    public void putIntArray(String key, int[] v) { tags.put(key, new IntArrayTag(v)); }
    public void putUUID(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        putIntArray(key, new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    @Nullable public Tag get(String key) { return tags.get(key); }
    public byte getTagType(String key) { Tag t = tags.get(key); return t == null ? 0 : t.getId(); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean contains(String key, int type) { byte t = getTagType(key); return t == type || type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE; }
    public boolean hasUUID(String key) { return tags.get(key) instanceof IntArrayTag a && a.getAsIntArray().length == 4; }

    private NumericTag num(String key) { return tags.get(key) instanceof NumericTag n ? n : ByteTag.valueOf((byte) 0); }
    public byte getByte(String key) { return num(key).getAsByte(); }
    public short getShort(String key) { return (short) num(key).getAsInt(); }
    public int getInt(String key) { return num(key).getAsInt(); }
    public float getFloat(String key) { return num(key).getAsFloat(); }
    public double getDouble(String key) { return num(key).getAsDouble(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
    public int[] getIntArray(String key) { return tags.get(key) instanceof IntArrayTag a ? a.getAsIntArray() : new int[0]; }
    public UUID getUUID(String key) {
        int[] a = getIntArray(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type) ? l : new ListTag();
    }

    public void remove(String key) { tags.remove(key); }
    public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.copy())); return c; }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
        return b.append('}').toString();
    }

    private static JsonArray toJson(Tag tag) {
        JsonArray out = new JsonArray();
        out.add(tag.getId());
        if (tag instanceof CompoundTag c) { JsonObject o = new JsonObject(); c.tags.forEach((k, v) -> o.add(k, toJson(v))); out.add(o); }
        else if (tag instanceof ListTag l) { JsonArray a = new JsonArray(); for (Tag t : l) a.add(toJson(t)); out.add(a); }
        else if (tag instanceof IntArrayTag ia) { JsonArray a = new JsonArray(); for (int i : ia.getAsIntArray()) a.add(i); out.add(a); }
        else if (tag instanceof NumericTag n) out.add(n.getAsNumber());
        else out.add(tag.getAsString());
        return out;
    }

    private static Tag fromJson(JsonElement typed) { JsonArray a = typed.getAsJsonArray(); return fromJson(a.get(0).getAsInt(), a.get(1)); }

    private static Tag fromJson(int type, JsonElement j) {
        switch (type) {
            case TAG_COMPOUND: { CompoundTag c = new CompoundTag(); for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) c.put(e.getKey(), fromJson(e.getValue())); return c; }
            case TAG_LIST: { ListTag l = new ListTag(); for (JsonElement e : j.getAsJsonArray()) l.add(fromJson(e)); return l; }
            case TAG_INT_ARRAY: { JsonArray a = j.getAsJsonArray(); int[] v = new int[a.size()]; for (int i = 0; i < v.length; i++) v[i] = a.get(i).getAsInt(); return new IntArrayTag(v); }
            case TAG_BYTE: return ByteTag.valueOf(j.getAsByte());
            case TAG_SHORT: return ShortTag.valueOf(j.getAsShort());
            case TAG_INT: return IntTag.valueOf(j.getAsInt());
            case TAG_FLOAT: return FloatTag.valueOf(j.getAsFloat());
            case TAG_DOUBLE: return DoubleTag.valueOf(j.getAsDouble());
            case TAG_STRING: return StringTag.valueOf(j.getAsString());
            default: throw new JsonParseException("Unknown tag type " + type);
        }
    }
}
