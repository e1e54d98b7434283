// Stand-in for Minecraft 1.21.1 com.mojang.serialization.MapCodec (JSON only), not the game's code.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class MapCodec<A> {
    private final Function<JsonObject, A> decoder;
    private final BiConsumer<A, JsonObject> encoder;

    MapCodec(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) { this.decoder = decoder; this.encoder = encoder; }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new MapCodec<>(o -> to.apply(decoder.apply(o)), (s, o) -> encoder.accept(from.apply(s), o));
    }

    /**
     * A non-object input throws here, where the library's codec() returns a DataResult error.
     */
    public Codec<A> codec() { return Codec.of(j -> decoder.apply(j.getAsJsonObject()), a -> { JsonObject o = new JsonObject(); encoder.accept(a, o); return o; }); }
}
