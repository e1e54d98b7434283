// Stand-in for NeoForge 21.1 net.neoforged.neoforge.registries.DeferredHolder, not the game's code.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    /**
     * Null before registration, unlike NeoForge, which throws when the value is unbound.
     */
    public T get() { return value; }
    public R value() { return value; }
    public ResourceLocation getId() { return key.location(); }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
}
