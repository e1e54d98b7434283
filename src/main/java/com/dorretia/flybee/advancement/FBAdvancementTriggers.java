/*
 * Registers a single criterion trigger and names a fixed set of action strings. Game code reports
 * progress by calling fire with one of those strings, and fire forwards it to that one trigger
 * only for server-side players.
 */
package com.dorretia.flybee.advancement;

import com.dorretia.flybee.FlyBee;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central registry for the advancement triggers used by FlyBee. All
 * events fire through {@link #fire(Player, String)}.
 */
public final class FBAdvancementTriggers {
    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS =
            DeferredRegister.create(BuiltInRegistries.TRIGGER_TYPES, FlyBee.MOD_ID);

    /**
     * Registered as flybee:action. The holder is bound only after TRIGGERS has been registered on
     * the mod bus, so ACTION.get() fails if it is called before then.
     */
    public static final DeferredHolder<CriterionTrigger<?>, FlyBeeActionTrigger> ACTION =
            TRIGGERS.register("action", FlyBeeActionTrigger::new);

    // Action keys passed to the trigger.
    public static final String EQUIP_ARMOR = "equip_armor";
    public static final String NAME_BEE = "name_bee";
    public static final String HIGH_ALTITUDE = "high_altitude";
    public static final String FLOWER_HEAL = "flower_heal";
    public static final String FIRST_FLIGHT = "first_flight";
    public static final String HAY_FEVER = "hay_fever";
    public static final String BEE_REVIVAL = "bee_revival";
    public static final String POLLINATION_TOUR = "pollination_tour";

    /**
     * Client-side players and null both fail the instanceof check, so those calls do nothing
     * rather than throw.
     */
    public static void fire(Player player, String action) {
        if (player instanceof ServerPlayer sp) {
            ACTION.get().trigger(sp, action);
        }
    }

    public static void register(IEventBus modBus) {
        TRIGGERS.register(modBus);
    }

    private FBAdvancementTriggers() {}
}
