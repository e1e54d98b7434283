/*
 * Boots the host once and checks what registration produced: the creative tab's item order, the
 * flybee entries in each registry, the rideable bee's default attributes, the client renderers and
 * sneeze overlay, the guide book opening a screen, and the bee menu opening a BeeInventoryScreen.
 */
package com.dorretia.flybee;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorretia.flybee.client.BeeInventoryScreen;
import com.dorretia.flybee.menu.BeeInventoryMenu;
import com.dorretia.flybee.registry.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ai.attributes.*;
import org.junit.jupiter.api.*;
import standin.*;

class LoadTest {
    /**
     * Order matters: this must equal the tab's display order, and sorted through a TreeSet it is
     * the expected item registry contents.
     */
    static final List<String> ITEMS = List.of("guide_book", "honeycomb_saddle", "quality_honeycomb_saddle", "supreme_honeycomb_saddle", "bee_backpack",
            "pollen_bottle", "bee_totem", "iron_honeycomb_armor", "gold_honeycomb_armor", "diamond_honeycomb_armor", "bee_spawner");

    @BeforeAll static void boot() { Host.boot(); }

    static ResourceLocation id(String p) { return ResourceLocation.fromNamespaceAndPath("flybee", p); }

    @Test void bootRegistersEverything() {
        assertEquals(ITEMS, CREATIVE_MODE_TAB.get(id("main")).getDisplayItems().stream().map(s -> ITEM.getKey(s.getItem()).getPath()).toList());
        // Each string is one registry's flybee paths, sorted, in the order Host.registries()
        // yields them; TreeSet and List both print as "[a, b]", so the item entry compares as
        // text.
        assertEquals(List.of("[stored_bee]", "[bee_spawner]", new TreeSet<>(ITEMS).toString(), "[bee_spawner]", "[rideable_bee]", "[bee_inventory]", "[main]", "[action]", "[guide_given]"),
                Host.registries().stream().map(r -> r.keySet().stream().filter(i -> i.getNamespace().equals("flybee")).map(ResourceLocation::getPath).sorted().toList().toString()).toList());
        var a = DefaultAttributes.getSupplier(FBEntities.RIDEABLE_BEE.get());
        assertEquals(10, a.getValue(Attributes.MAX_HEALTH));
        // Compared as floats, so a value widened from 0.6f, about 0.6000000238 as a double, still
        // matches.
        assertEquals(0.6f, (float) a.getValue(Attributes.FLYING_SPEED));
        assertNotNull(HostClient.ENTITY_RENDERERS.get(FBEntities.RIDEABLE_BEE.get()));
        assertNotNull(HostClient.BLOCK_ENTITY_RENDERERS.get(FBBlockEntities.BEE_SPAWNER.get()));
        var mc = Minecraft.getInstance();
        assertTrue(mc.guiLayers.containsKey(id("sneeze_overlay")));
        var p = new LocalPlayer(new ClientLevel(), "c");
        // The Minecraft instance is shared, so finally clears its screen even when an assertion
        // fails.
        try {
            mc.setScreen(null);
            FBItems.GUIDE_BOOK.get().use(p.level(), p, net.minecraft.world.InteractionHand.MAIN_HAND);
            assertNotNull(mc.screen);
            var i = p.getInventory();
            assertInstanceOf(BeeInventoryScreen.class, MenuScreens.open(new BeeInventoryMenu(1, i, new SimpleContainer(4), null), i, Component.literal("")));
        } finally { mc.setScreen(null); }
    }
}
