// Stand-in for Minecraft 1.21.1 net.minecraft.network.FriendlyByteBuf, not the game's code.
package net.minecraft.network;

import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] data = new byte[0];
    private int read;

    private void put(int b) { data = Arrays.copyOf(data, data.length + 1); data[data.length - 1] = (byte) b; }
    public FriendlyByteBuf writeVarInt(int value) { for (; (value & ~0x7F) != 0; value >>>= 7) put(value & 0x7F | 0x80); put(value); return this; }
    /**
     * Reads any length, while the game throws on a VarInt longer than five bytes.
     */
    public int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) { byte b = data[read++]; value |= (b & 0x7F) << shift; if (b >= 0) return value; }
    }
}
