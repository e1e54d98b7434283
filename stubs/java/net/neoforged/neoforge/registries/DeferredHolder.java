// Stand-in for NeoForge 21.1 net.neoforged.neoforge.registries.DeferredHolder, not the game's code.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    @Nullable private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { return new DeferredHolder<>(ResourceKey.create(registryKey, id)); }

    @SuppressWarnings("unchecked")
    void bind(R registered) { this.value = (T) registered; }

    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return value;
    }
    public R value() { return get(); }
    public ResourceLocation getId() { return key.location(); }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
