/*
 * Holds two deferred registers under the flybee namespace, one for blocks and one for items. It
 * declares the bee spawner block and a plain block item that places it. register attaches both
 * registers to the mod event bus, so the entries are created during registry events rather than at
 * class load.
 */
package com.dorretia.flybee.registry;

import com.dorretia.flybee.block.BeeSpawnerBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Blocks, with the block items that place them. */
public final class FBBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("flybee");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("flybee");

    /**
     * strength(5.0F) sets both destroy time and explosion resistance to 5.
     */
    public static final DeferredBlock<BeeSpawnerBlock> BEE_SPAWNER = BLOCKS.register("bee_spawner",
            () -> new BeeSpawnerBlock(BlockBehaviour.Properties.of().strength(5.0F)));

    /**
     * Refers to the deferred block, so the item resolves the block only once it is registered.
     */
    public static final DeferredItem<BlockItem> BEE_SPAWNER_ITEM = ITEMS.registerSimpleBlockItem(BEE_SPAWNER);

    /** Call with the mod event bus, before FBBlockEntities. */
    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
    }

    private FBBlocks() {}
}
