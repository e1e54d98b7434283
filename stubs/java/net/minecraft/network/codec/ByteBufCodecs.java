// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.ByteBufCodecs, not the game's code.
package net.minecraft.network.codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
    /**
     * Null here, unlike Minecraft's.
     */
    StreamCodec<FriendlyByteBuf, CompoundTag> COMPOUND_TAG = null; // nothing in the stand-in syncs a data component
}
