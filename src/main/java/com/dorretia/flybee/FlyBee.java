/*
 * Acts as the mod's entry point: the loader builds it with the mod event bus, and the constructor
 * passes that bus to every registry holder so their deferred entries join registration. It then
 * subscribes the game-event handler classes to the global NeoForge bus and logs once.
 */
package com.dorretia.flybee;

import com.dorretia.flybee.advancement.FBAdvancementTriggers;
import com.dorretia.flybee.event.BeeDamageHandler;
import com.dorretia.flybee.event.BeeInteractionHandler;
import com.dorretia.flybee.event.BeeTotemHandler;
import com.dorretia.flybee.event.GuideBookHandler;
import com.dorretia.flybee.registry.FBAttachments;
import com.dorretia.flybee.registry.FBBlockEntities;
import com.dorretia.flybee.registry.FBBlocks;
import com.dorretia.flybee.registry.FBCreativeTabs;
import com.dorretia.flybee.registry.FBDataComponents;
import com.dorretia.flybee.registry.FBEntities;
import com.dorretia.flybee.registry.FBItems;
import com.dorretia.flybee.registry.FBMenus;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(FlyBee.MOD_ID)
public final class FlyBee {
    public static final String MOD_ID = "flybee";
    public static final Logger LOGGER = LogUtils.getLogger();

    public FlyBee(IEventBus modBus, ModContainer container) {
        FBDataComponents.register(modBus);
        FBBlocks.register(modBus);
        FBItems.register(modBus);
        FBBlockEntities.register(modBus);
        FBEntities.register(modBus);
        FBMenus.register(modBus);
        FBCreativeTabs.register(modBus);
        FBAdvancementTriggers.register(modBus);
        FBAttachments.register(modBus);

        // Passing a Class rather than an instance subscribes only its static @SubscribeEvent
        // methods, and this is the game bus, not modBus.
        NeoForge.EVENT_BUS.register(BeeInteractionHandler.class);
        NeoForge.EVENT_BUS.register(BeeDamageHandler.class);
        NeoForge.EVENT_BUS.register(BeeTotemHandler.class);
        NeoForge.EVENT_BUS.register(GuideBookHandler.class);

        LOGGER.info("FlyBee initialised");
    }
}
