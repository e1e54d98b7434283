// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NumericTag, not the game's code.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    private final Number value;

    protected NumericTag(Number value) { this.value = value; }

    public Number getAsNumber() { return value; }
    public byte getAsByte() { return value.byteValue(); }
    public int getAsInt() { return value.intValue(); }
    public float getAsFloat() { return value.floatValue(); }
    public double getAsDouble() { return value.doubleValue(); }
    public Tag copy() { return this; }
    @Override public String getAsString() { return value.toString(); }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return value + switch (getId()) { case TAG_BYTE -> "b"; case TAG_SHORT -> "s"; case TAG_LONG -> "L"; case TAG_FLOAT -> "f"; case TAG_DOUBLE -> "d"; default -> ""; }; }
}
