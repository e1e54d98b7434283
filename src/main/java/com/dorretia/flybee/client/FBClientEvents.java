/*
 * Client-only mod-bus subscriber that connects the mod's content to client hooks. At setup it
 * gives the guide book its opener. During registration it pairs the rideable bee with the vanilla
 * bee renderer, the spawner with its bar renderer, and the bee menu with its screen, then adds the
 * sneeze overlay as the topmost GUI layer.
 */
package com.dorretia.flybee.client;

import com.dorretia.flybee.FlyBee;
import com.dorretia.flybee.item.FBGuideBookItem;
import com.dorretia.flybee.registry.FBBlockEntities;
import com.dorretia.flybee.registry.FBEntities;
import com.dorretia.flybee.registry.FBMenus;

import net.minecraft.client.renderer.entity.BeeRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server. The annotation subscribes its
 * static methods, so FlyBee does not register it.
 */
@EventBusSubscriber(modid = FlyBee.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FBClientEvents {
    private FBClientEvents() { }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Wire up the guide book's client-side opener.
        FBGuideBookItem.setGuideOpener(FBGuideClientHelper::openGuide);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // BeeRenderer renders Bee entities, so this compiles only while the rideable bee's entity
        // class extends Bee.
        event.registerEntityRenderer(FBEntities.RIDEABLE_BEE.get(), BeeRenderer::new);
        event.registerBlockEntityRenderer(FBBlockEntities.BEE_SPAWNER.get(), BeeSpawnerRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
        event.register(FBMenus.BEE_INVENTORY.get(), BeeInventoryScreen::new);
    }

    @SubscribeEvent
    public static void onRegisterGuiLayers(RegisterGuiLayersEvent event) {
        event.registerAboveAll(
                ResourceLocation.fromNamespaceAndPath(FlyBee.MOD_ID, "sneeze_overlay"),
                SneezeHandler::renderSnotOverlay
        );
    }
}
