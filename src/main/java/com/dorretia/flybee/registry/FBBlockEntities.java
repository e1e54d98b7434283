/*
 * Registers the bee spawner's block entity type in the flybee namespace through a deferred
 * register, which only takes effect once register(modBus) attaches it to the mod event bus.
 */
package com.dorretia.flybee.registry;

import com.dorretia.flybee.block.BeeSpawnerBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Block entities. */
public final class FBBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "flybee");

    /**
     * The supplier runs during registration and resolves FBBlocks.BEE_SPAWNER, so that block must
     * be registered too; the type is valid only on that one block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BeeSpawnerBlockEntity>> BEE_SPAWNER =
            BLOCK_ENTITIES.register("bee_spawner",
                    () -> BlockEntityType.Builder.of(BeeSpawnerBlockEntity::new, FBBlocks.BEE_SPAWNER.get()).build(null));

    public static void register(IEventBus modBus) { BLOCK_ENTITIES.register(modBus); }

    private FBBlockEntities() {}
}
