/*
 * Registers the rideable bee entity type and supplies its attribute set through the annotated
 * mod-bus subscriber. NeoForge fires EntityAttributeCreationEvent during setup, and onAttributes
 * must map the type there, because a living entity needs registered attributes to be created.
 */
package com.dorretia.flybee.registry;

import com.dorretia.flybee.entity.RideableBee;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Bee;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Entities + their default attributes. */
@EventBusSubscriber(modid = "flybee", bus = EventBusSubscriber.Bus.MOD)
public final class FBEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "flybee");

    /**
     * The hitbox is 0.7 blocks wide by 0.6 tall, and clients track the entity within 10 chunks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RideableBee>> RIDEABLE_BEE =
            ENTITIES.register("rideable_bee",
                    () -> EntityType.Builder.of(RideableBee::new, MobCategory.CREATURE)
                            .sized(0.7f, 0.6f)
                            .clientTrackingRange(10)
                            .build("rideable_bee"));

    @SubscribeEvent
    public static void onAttributes(EntityAttributeCreationEvent event) {
        // Reuses the vanilla Bee attribute set unchanged, so the ride's health and speeds match a
        // normal bee.
        event.put(RIDEABLE_BEE.get(), Bee.createAttributes().build());
    }

    public static void register(IEventBus modBus) { ENTITIES.register(modBus); }

    private FBEntities() {}
}
