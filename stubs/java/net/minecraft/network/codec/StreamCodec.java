// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.StreamCodec, not the game's code.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);
}
