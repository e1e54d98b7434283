// Stand-in for Minecraft 1.21.1 com.mojang.serialization.MapCodec, not the game's code.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class MapCodec<A> {
    private final Function<JsonObject, A> decoder;
    private final BiConsumer<A, JsonObject> encoder;

    MapCodec(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) { this.decoder = decoder; this.encoder = encoder; }

    public A decode(JsonObject json) { return decoder.apply(json); }
    public void encode(A value, JsonObject into) { encoder.accept(value, into); }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new MapCodec<>(o -> to.apply(decode(o)), (s, o) -> encode(from.apply(s), o));
    }

    public Codec<A> codec() {
        return new Codec<>() {
            public A decode(JsonElement json) {
                if (!json.isJsonObject()) throw new JsonParseException("Not a JSON object: " + json);
                return MapCodec.this.decode(json.getAsJsonObject());
            }
            public JsonElement encode(A value) { JsonObject o = new JsonObject(); MapCodec.this.encode(value, o); return o; }
        };
    }
}
