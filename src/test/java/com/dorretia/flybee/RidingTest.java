/*
 * Flies a RideableBee with a joined server player as rider and checks speed per saddle, altitude
 * keys, strafing, idle drift, damage while ridden, pollen use, dismounting without fuel, and the
 * inventory menu and screen. Jump and sprint are read from the shared Minecraft options, so reset
 * releases them and closes the screen after each test.
 */
package com.dorretia.flybee;

import static com.dorretia.flybee.entity.SaddleType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorretia.flybee.client.BeeInventoryScreen;
import com.dorretia.flybee.entity.RideableBee;
import com.dorretia.flybee.entity.SaddleType;
import com.dorretia.flybee.item.ArmorProtection;
import com.dorretia.flybee.menu.BeeInventoryMenu;
import com.dorretia.flybee.registry.FBEntities;
import com.dorretia.flybee.registry.FBItems;
import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;
import standin.Host;

class RidingTest {
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    ServerLevel lv;
    ServerPlayer p;

    @BeforeAll static void boot() { Host.boot(); }
    @BeforeEach void setUp() { lv = Host.newServerLevel(); p = Host.join(lv, "Rider");
        p.getInventory().selected = 1; }
    @AfterEach void reset() { Options o = mc().options; o.keyJump.setDown(false); o.keySprint.setDown(false); mc().setScreen(null); }

    static Minecraft mc() { return Minecraft.getInstance(); }
    void tick(int n) { for (int i = 0; i < n; i++) lv.tick(() -> true); }
    boolean done(String id) { return p.getAdvancements().getOrStartProgress(Host.ADVANCEMENTS.get(ResourceLocation.fromNamespaceAndPath("flybee", id))).isDone(); }
    int pollen(RideableBee b) { return b.getInventory().getItem(1).getCount(); }

    /**
     * Spawns a bee at (0, y, 0) with the saddle in slot 3 and, when pollen > 0, that many bottles
     * in slot 1, mounts p by right-click, faces him at yaw -90, pitch 0, and sets forward input
     * fwd.
     */
    RideableBee ride(SaddleType t, int pollen, double y, float fwd) {
        RideableBee b = FBEntities.RIDEABLE_BEE.get().create(lv);
        b.moveTo(0, y, 0, 0, 0);
        b.getInventory().setItem(3, new ItemStack(FBItems.saddleItem(t)));
        if (pollen > 0) b.getInventory().setItem(1, new ItemStack(FBItems.POLLEN_BOTTLE.get(), pollen));
        lv.addFreshEntity(b);
        p.interactOn(b, MAIN);
        p.setYRot(-90);
        p.setXRot(0);
        p.zza = fwd;
        return b;
    }

    @Test void mountAndFlyAlongLook() {
        float[] speed = {0.42f, 0.8f, 1.2f};
        SaddleType[] types = {HONEYCOMB, QUALITY, SUPREME};
        for (int i = 0; i < 3; i++) {
            RideableBee b = ride(types[i], 16, 100, 0);
            assertSame(b, p.getVehicle());
            p.setYRot(30);
            p.setXRot(40);
            // With no forward input, three ticks must leave the bee at x = 0 even after turning.
            tick(3);
            assertEquals(0, b.getX(), 1e-9);
            // The advancement stays done for the same player, so only the first saddle checks that
            // standing still does not grant it.
            if (i == 0) assertFalse(done("bee_movie"));
            p.zza = 1;
            tick(10);
            // The move follows yaw 30 only: x = -sin 30° · d = -0.5d, z = cos 30° · d = √0.75 · d,
            // and y stays 100 despite pitch 40; for QUALITY d = 8 gives x = -4, z ≈ 6.93.
            double d = 10 * speed[i];
            assertEquals(-0.5 * d, b.getX(), 1e-3);
            assertEquals(Math.sqrt(0.75) * d, b.getZ(), 1e-3);
            assertEquals(100, b.getY(), 1e-9);
            assertTrue(done("bee_movie"));
        }
    }

    @Test void keysIdleAltitudeAndDamage() {
        Options o = mc().options;
        RideableBee b = ride(SUPREME, 0, 251, 0);
        ServerPlayer q = Host.join(lv, "Other");
        q.interactOn(b, MAIN);
        assertNull(q.getVehicle());
        o.keyJump.setDown(true);
        tick(4);
        // Jump climbs 1.2 a tick: 251 + 4 × 1.2 = 255.8; sky_high comes on the fifth tick.
        assertEquals(255.8, b.getY(), 1e-3);
        assertFalse(done("sky_high"));
        tick(1);
        assertTrue(done("sky_high"));
        o.keyJump.setDown(false);
        o.keySprint.setDown(true);
        tick(2);
        // 254.6 is two 1.2 steps below 257, the height five climbing ticks reach.
        assertEquals(254.6, b.getY(), 1e-3);
        o.keySprint.setDown(false);
        p.xxa = 1;
        p.zza = 1;
        tick(1);
        // Facing +x at yaw -90, left is -z; the diagonal totals 1.2, so each axis gets 1.2 / √2 ≈
        // 0.8485.
        assertEquals(0.8485, b.getX(), 1e-3);
        assertEquals(-0.8485, b.getZ(), 1e-3);
        p.xxa = 0;
        for (int x = 0; x < 3; x++) lv.setBlock(new BlockPos(x, 64, 0), Blocks.STONE.defaultBlockState(), 3);
        b.setPos(0, 65.5, 0);
        tick(1);
        p.zza = 0;
        tick(3);
        // One forward tick from x = 0 and three idle ones end at 2.25, so the bee drifts after
        // input stops, and it ends 1.2 above the 65.5 it was set to.
        assertEquals(2.25, b.getX(), 1e-3);
        assertEquals(66.7, b.getY(), 1e-3);
        Bee v = EntityType.BEE.create(lv);
        lv.addFreshEntity(v);
        v.hurt(lv.damageSources().mobAttack(b), 5);
        // A vanilla bee starts at 10 health: the ridden bee's 5-point attack takes 1 (10 → 9), the
        // same attack after dismounting takes all 5 (9 → 4).
        assertEquals(9, v.getHealth(), 1e-6);
        p.stopRiding();
        v.hurt(lv.damageSources().mobAttack(b), 5);
        assertEquals(4, v.getHealth(), 1e-6);
    }

    @Test void pollenFuel() {
        // In 260 forward ticks QUALITY burns one bottle and SUPREME none.
        RideableBee b = ride(QUALITY, 16, 100, 1);
        tick(260);
        assertEquals(15, pollen(b));
        b = ride(SUPREME, 16, 100, 1);
        tick(260);
        assertEquals(16, pollen(b));
        b = ride(HONEYCOMB, 0, 100, 1);
        // Without pollen HONEYCOMB does not move, and the rider is dropped on the 200th tick, not
        // before.
        tick(199);
        assertEquals(0, b.getX(), 1e-9);
        assertSame(b, p.getVehicle());
        tick(1);
        assertNull(p.getVehicle());
    }

    @Test void beeInventory() {
        RideableBee b = ride(HONEYCOMB, 1, 100, 0);
        b.getInventory().setItem(0, new ItemStack(FBItems.IRON_HONEYCOMB_ARMOR.get()));
        b.openCustomInventoryScreen(p);
        BeeInventoryMenu m = assertInstanceOf(BeeInventoryMenu.class, p.containerMenu);
        assertEquals("flybee:bee_inventory", BuiltInRegistries.MENU.getKey(m.getType()).toString());
        BeeInventoryScreen sc = assertInstanceOf(BeeInventoryScreen.class, mc().screen);
        assertSame(b.getInventory(), sc.getMenu().slots.get(0).container);
        Item[] it = {FBItems.GOLD_HONEYCOMB_ARMOR.get(), FBItems.POLLEN_BOTTLE.get(), FBItems.BEE_TOTEM.get(), FBItems.SUPREME_HONEYCOMB_SADDLE.get()};
        // Slot i accepts only it[i]: armor 0, pollen 1, totem 2, saddle 3.
        for (int i = 0; i < 4; i++) for (int j = 0; j < 4; j++) assertEquals(i == j, m.slots.get(i).mayPlace(new ItemStack(it[j])));
        // Taking the only bottle takes control from the honeycomb-saddled rider; putting one back
        // returns it.
        m.slots.get(1).remove(1);
        assertNull(b.getControllingPassenger());
        m.slots.get(1).set(new ItemStack(it[1]));
        assertSame(p, b.getControllingPassenger());
        m.slots.get(3).remove(1);
        assertEquals(NONE, b.saddleType());
        m.slots.get(3).set(new ItemStack(it[3]));
        assertEquals(SUPREME, b.saddleType());
        m.slots.get(0).remove(1);
        assertNull(b.armorProtection());
        m.slots.get(0).set(new ItemStack(it[0]));
        assertEquals(ArmorProtection.GOLD, b.armorProtection());
        p.getInventory().setItem(9, new ItemStack(it[2]));
        // Menu slot 4 holds player inventory slot 9, which shift-clicks into the totem slot;
        // shift-clicking slot 2 sends it to player slot 8.
        m.quickMoveStack(p, 4);
        assertTrue(b.hasTotem());
        assertTrue(p.getInventory().getItem(9).isEmpty());
        m.quickMoveStack(p, 2);
        assertFalse(b.hasTotem());
        assertTrue(p.getInventory().getItem(8).is(it[2]));
        BufferedImage img = new BufferedImage(sc.width, sc.height, BufferedImage.TYPE_INT_ARGB);
        sc.render(new GuiGraphics(img), 0, 0, 0);
        // The 176 by 184 panel is centred; the checks read the panel colour at (4, 30), then slot
        // 5's outer corner and interior.
        int x = (sc.width - 176) / 2, y = (sc.height - 184) / 2;
        Slot s = m.slots.get(5);
        assertEquals(0xFFC6C6C6, img.getRGB(x + 4, y + 30));
        assertEquals(0xFF373737, img.getRGB(x + s.x - 1, y + s.y - 1));
        assertEquals(0xFF8B8B8B, img.getRGB(x + s.x, y + s.y));
    }
}
