/*
 * Tests client-side effects through the shared Minecraft instance. Drinking a pollen bottle grants
 * hay_fever on the server and, for a local player, later shakes the camera and draws a fading
 * overlay. The guide book opens a paged screen titled in the chosen language on the client, opens
 * nothing on the server, and is handed out only at first login. reset clears player, level, screen
 * and language after each test so no state carries over.
 */
package com.dorretia.flybee;

import static org.junit.jupiter.api.Assertions.*;

import com.dorretia.flybee.registry.FBItems;
import com.dorretia.honeycombtools.client.PagedGuideScreen;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.*;
import standin.Host;

class ClientTest {
    static final Minecraft MC = Minecraft.getInstance();

    @BeforeAll static void boot() { Host.boot(); }

    @AfterEach void reset() { MC.player = null; MC.level = null; MC.setScreen(null); MC.options.languageCode = "en_us"; }

    static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("flybee", path); }

    /**
     * Sets both MC.level and MC.player, which reset clears afterwards.
     */
    static LocalPlayer local() {
        MC.level = new ClientLevel();
        return MC.player = new LocalPlayer(MC.level, "c");
    }

    static ItemStack hand(Player p) { return p.getItemInHand(InteractionHand.MAIN_HAND); }

    static void use(Player p) { hand(p).getItem().use(p.level(), p, InteractionHand.MAIN_HAND); }

    static void drink(Player p, Runnable tick) {
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FBItems.POLLEN_BOTTLE.get()));
        use(p);
        // Allows up to 100 ticks, well past the 40-tick drink, then requires the single bottle to
        // have become a glass bottle.
        for (int i = 0; i < 100 && p.isUsingItem(); i++) tick.run();
        assertTrue(hand(p).is(Items.GLASS_BOTTLE));
    }

    /**
     * Sets the tick count, posts a camera event with all angles at zero and reports whether any
     * handler changed one of them.
     */
    static boolean jolt(LocalPlayer p, int t) {
        p.tickCount = t;
        ViewportEvent.ComputeCameraAngles e = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(0, 0, 0));
        return e.getYaw() != 0 || e.getPitch() != 0 || e.getRoll() != 0;
    }

    static int start(LocalPlayer p, int from) {
        // Returns the first jolting tick within 300 ticks of from, or -1 when there is none.
        for (int t = from; t < from + 300; t++) if (jolt(p, t)) return t;
        return -1;
    }

    static int overlay(LocalPlayer p, int t) {
        p.tickCount = t;
        GuiGraphics g = new GuiGraphics(MC.guiWidth, MC.guiHeight);
        MC.guiLayers.get(id("sneeze_overlay")).render(g, DeltaTracker.ONE);
        // Renders the sneeze overlay layer and returns the alpha byte of the centre pixel, the top
        // 8 bits of the ARGB value.
        return g.getImage().getRGB(MC.guiWidth / 2, MC.guiHeight / 2) >>> 24;
    }

    @Test void pollenBottle() {
        ServerLevel level = Host.newServerLevel();
        ServerPlayer sp = Host.join(level, "s");
        LocalPlayer p = local();
        drink(sp, () -> level.tick(() -> true));
        assertTrue(sp.getAdvancements().getOrStartProgress(Host.ADVANCEMENTS.get(id("hay_fever"))).isDone());
        // The local player has drunk nothing yet, so no jolt may appear in ticks 0 to 299.
        assertEquals(-1, start(p, 0));
        p.tickCount = 1000;
        drink(p, p::tick);
        int s = start(p, 1000);
        // A drink at tick 1000 starts the sneeze 60 to 199 ticks later.
        assertTrue(s >= 1060 && s < 1200);
        // The jolt covers ticks s to s + 13 and has stopped by s + 14.
        assertTrue(jolt(p, s + 13));
        assertFalse(jolt(p, s + 14));
        // The overlay fades: it is more opaque at s + 10 than at s + 90, still visible at s + 99
        // and gone at s + 100.
        assertTrue(overlay(p, s + 10) > overlay(p, s + 90));
        assertTrue(overlay(p, s + 99) > 0);
        assertEquals(0, overlay(p, s + 100));
    }

    @Test void guideBook() {
        LocalPlayer p = local();
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FBItems.GUIDE_BOOK.get()));
        // Each row holds a language code, the expected screen title and the expected first page
        // title.
        for (String[] lang : new String[][] {{"en_us", "FlyBee Guide", "Welcome to FlyBee"}, {"ja_jp", "フライビー手引き", "フライビーへようこそ"}}) {
            MC.options.languageCode = lang[0];
            use(p);
            PagedGuideScreen s = (PagedGuideScreen) MC.screen;
            assertEquals(lang[1], s.getTitle().getString());
            assertEquals(10, s.pages().size());
            assertEquals(lang[2], s.pages().get(0).title());
        }
        MC.setScreen(null);
        ServerLevel level = Host.newServerLevel();
        PlayerList list = level.getServer().getPlayerList();
        ServerPlayer sp = Host.join(level, "g");
        // Joining hands out exactly one book.
        assertEquals(1, books(sp));
        use(sp);
        // Using the book on the server player must not open any screen.
        assertNull(MC.screen);
        list.placeNewPlayer(sp);
        // A second login gives no second book.
        assertEquals(1, books(sp));
        sp.hurt(level.damageSources().generic(), 1000);
        sp = list.respawn(sp, false, Entity.RemovalReason.KILLED);
        list.placeNewPlayer(sp);
        // After death and respawn the old book is gone, and the next login still gives none.
        assertEquals(0, books(sp));
    }

    /**
     * Counts matching stacks, not items.
     */
    static long books(Player p) { return p.getInventory().items.stream().filter(s -> s.is(FBItems.GUIDE_BOOK.get())).count(); }
}
