// Stand-in for HoneycombTools com.dorretia.honeycombtools.registry.HItems, not the library's code.
package com.dorretia.honeycombtools.registry;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class HItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("honeycombtools");
    public static final DeferredItem<Item> QUALITY_HONEYCOMB = ITEMS.register("quality_honeycomb", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SUPREME_HONEYCOMB = ITEMS.register("supreme_honeycomb", () -> new Item(new Item.Properties()));

    private HItems() { }
}
