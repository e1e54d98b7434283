// Stand-in for Minecraft 1.21.1 net.minecraft.core.Registry, not the game's code.
package net.minecraft.core;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    ResourceKey<? extends Registry<T>> key();
    @Nullable ResourceLocation getKey(T value);
    @Nullable T get(@Nullable ResourceLocation id);
    Set<ResourceLocation> keySet();

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { ((MappedRegistry<V>) registry).add(id, value); return value; }
}
