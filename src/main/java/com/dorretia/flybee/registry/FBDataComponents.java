/*
 * Registers one item data component, stored_bee, which carries a bee's data as a raw CompoundTag.
 * The component is saved with the stack through CompoundTag.CODEC and sent to clients through the
 * COMPOUND_TAG stream codec, so the whole tag travels with the item.
 */
package com.dorretia.flybee.registry;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Data components (persistent + networked). */
public final class FBDataComponents {

    /**
     * Components exist only after register(modBus) attaches this register to the mod bus.
     */
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "flybee");

    /** A stored bee's NBT data. */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> STORED_BEE =
            COMPONENTS.register("stored_bee",
                    () -> DataComponentType.<CompoundTag>builder()
                            .persistent(CompoundTag.CODEC)
                            .networkSynchronized(ByteBufCodecs.COMPOUND_TAG)
                            .build());

    public static void register(IEventBus modBus) { COMPONENTS.register(modBus); }

    private FBDataComponents() {}
}
