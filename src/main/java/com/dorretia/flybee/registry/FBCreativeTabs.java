/*
 * Builds the mod's single creative tab, with a translated title and the basic honeycomb saddle as
 * its icon. It lists items from FBItems plus the spawner's block item from FBBlocks. The tab is a
 * deferred entry and exists only after register(modBus) attaches TABS to the mod bus.
 */
package com.dorretia.flybee.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Creative tab for the mod's items, plus the Bee Spawner block item. */
public final class FBCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "flybee");

    /**
     * The icon and display-item lambdas run lazily when the tab is built or shown, so the item
     * holders are resolved then rather than when this class loads.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.flybee.main"))
                    .icon(() -> new ItemStack(FBItems.HONEYCOMB_SADDLE.get()))
                    .displayItems((params, out) -> {
                        // Items appear in the tab in this accept order, and a new item shows up
                        // only if it is added here by hand.
                        out.accept(FBItems.GUIDE_BOOK.get());
                        out.accept(FBItems.HONEYCOMB_SADDLE.get());
                        out.accept(FBItems.QUALITY_HONEYCOMB_SADDLE.get());
                        out.accept(FBItems.SUPREME_HONEYCOMB_SADDLE.get());
                        out.accept(FBItems.BEE_BACKPACK.get());
                        out.accept(FBItems.POLLEN_BOTTLE.get());
                        out.accept(FBItems.BEE_TOTEM.get());
                        out.accept(FBItems.IRON_HONEYCOMB_ARMOR.get());
                        out.accept(FBItems.GOLD_HONEYCOMB_ARMOR.get());
                        out.accept(FBItems.DIAMOND_HONEYCOMB_ARMOR.get());
                        // The spawner is listed through its block item because a tab can only hold
                        // item stacks, not blocks.
                        out.accept(FBBlocks.BEE_SPAWNER_ITEM.get());
                    })
                    .build());

    public static void register(IEventBus modBus) { TABS.register(modBus); }

    private FBCreativeTabs() {}
}
