// Stand-in for Minecraft 1.21.1 net.minecraft.tags.ItemTags, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> FLOWERS = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("flowers"));

    private ItemTags() {}
}
