// Stand-in for Minecraft 1.21.1 com.mojang.serialization.Codec (JSON only), not the game's code.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;

/**
 * Only Gson JSON, returning values directly; bad input throws where the library gives a DataResult
 * error.
 */
public interface Codec<A> {
    Codec<Boolean> BOOL = of(JsonElement::getAsBoolean, JsonPrimitive::new);
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

    A decode(JsonElement json);
    JsonElement encode(A value);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(o -> decode(o.get(name)), (a, o) -> o.add(name, encode(a))); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return of(j -> to.apply(decode(j)), s -> encode(from.apply(s))); }

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }
}
