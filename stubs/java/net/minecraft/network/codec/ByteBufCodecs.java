// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.ByteBufCodecs, not the game's code.
package net.minecraft.network.codec;

import com.google.gson.JsonParser;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
    StreamCodec<FriendlyByteBuf, CompoundTag> COMPOUND_TAG = new StreamCodec<>() {
        public CompoundTag decode(FriendlyByteBuf buf) { return CompoundTag.CODEC.decode(JsonParser.parseString(buf.readUtf())); }
        public void encode(FriendlyByteBuf buf, CompoundTag tag) { buf.writeUtf(CompoundTag.CODEC.encode(tag).toString()); }
    };
}
