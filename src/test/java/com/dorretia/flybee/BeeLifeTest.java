/*
 * Tests rideable bee behaviour: following a named player, healing at flowers, hovering, keeping
 * out of terrain, the pollination tour across biomes, damage immunities, totem revival, owner
 * death, vanilla bee totem drops and save/load. Static helpers place players and bees, step the
 * level, read advancement progress and collect dropped items. They all act on the static level l,
 * which each test replaces with a new server level before calling them.
 */
package com.dorretia.flybee;

import static com.dorretia.flybee.registry.FBItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.biome.Biomes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorretia.flybee.entity.RideableBee;
import com.dorretia.flybee.entity.SaddleType;
import com.dorretia.flybee.registry.FBEntities;
import java.util.List;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class BeeLifeTest {
    /**
     * Set at the start of each test; the helpers read it, so they fail until it is assigned.
     */
    static ServerLevel l;
    /**
     * Six biomes; visit uses index i as both the biome and the column, so i must be 0 to 5.
     */
    static final List<ResourceKey<Biome>> BIOMES = List.of(PLAINS, SUNFLOWER_PLAINS, FOREST, FLOWER_FOREST, MEADOW, CHERRY_GROVE);

    @BeforeAll static void boot() { Host.boot(); }

    static ServerPlayer at(String n, double x, double y) { ServerPlayer p = Host.join(l, n); p.moveTo(x, y, 0.5, 0, 0); return p; }
    static RideableBee bee(double x, double y) { RideableBee b = FBEntities.RIDEABLE_BEE.get().create(l); b.moveTo(x, y, 0.5, 0, 0); l.addFreshEntity(b); return b; }
    /**
     * Steps the level n times, with a time check that always allows the tick to run.
     */
    static void tick(int n) { for (int i = 0; i < n; i++) l.tick(() -> true); }
    static boolean has(ServerPlayer p, String a) { return p.getAdvancements().getOrStartProgress(Host.ADVANCEMENTS.get(ResourceLocation.fromNamespaceAndPath("flybee", a))).isDone(); }
    /**
     * Collects every dropped item stack within 10,000 blocks of the origin.
     */
    static List<ItemStack> drops() { return l.getEntitiesOfClass(ItemEntity.class, new AABB(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4), e -> true).stream().map(ItemEntity::getItem).toList(); }

    static void visit(RideableBee b, Block under, int i) {
        // Example: i = 2 places the block at (16,0,0), sets FOREST at (16,3,0) and holds the bee
        // at (16.5,3.5,0.5).
        BlockPos f = new BlockPos(i * 8, 0, 0);
        l.setBlock(f, under.defaultBlockState(), 3);
        l.setBiome(f.above(3), BIOMES.get(i));
        // The position is reset before every tick, so the bee's own movement cannot carry it out
        // of the column during the 20 ticks.
        for (int t = 0; t < 20; t++) { b.setPos(i * 8 + .5, 3.5, .5); tick(1); }
    }

    /**
     * Only the bee named Buzz follows the player. It starts 10 blocks away, must reach 3 blocks
     * within 40 ticks and then slow below 0.2 a tick later. The unnamed bee starts 20 away and
     * must stay beyond 14.
     */
    @Test void namedBeeFliesToPlayerAndStopsWithin3() {
        l = Host.newServerLevel();
        ServerPlayer p = at("P", 10.5, 0);
        RideableBee b = bee(.5, 0), u = bee(30.5, 0);
        b.setCustomName(Component.literal("Buzz"));
        int t = 0;
        while (b.distanceTo(p) > 3 && t++ < 40) tick(1);
        assertTrue(t < 40);
        tick(1);
        assertTrue(b.getDeltaMovement().length() < .2, "still chasing");
        assertTrue(u.distanceTo(p) > 14, "unnamed bee follows");
    }

    /**
     * The owned bee at health 4 ends at 6 after 250 ticks, while the other bee at 5 is left at 5;
     * the flower credit goes to the owner. Once the owner is cleared, it goes to S at 8 blocks
     * instead of O at 40.
     */
    @Test void hurtBeeHealsAtFlowerAndCreditsOwnerElseNearestPlayer() {
        l = Host.newServerLevel();
        ServerPlayer o = at("O", 40, 0), s = at("S", 8, 0);
        l.setBlock(new BlockPos(3, 0, 0), Blocks.POPPY.defaultBlockState(), 3);
        RideableBee b = bee(.5, 1), half = bee(.5, 1);
        b.setOwner(o.getUUID());
        b.setHealth(4);
        half.setHealth(5);
        tick(250);
        assertEquals(6, b.getHealth());
        assertEquals(5, half.getHealth());
        assertTrue(has(o, "flower_power"));
        assertFalse(has(s, "flower_power"));
        b.setOwner(null);
        b.setHealth(4);
        tick(100);
        assertTrue(has(s, "flower_power"));
    }

    /**
     * Builds a 41 by 41 stone floor at y 0. w starts inside that floor and must be out of the wall
     * after two ticks. Seeding both random sources makes the saddled bee's wander repeat from run
     * to run.
     */
    @Test void saddledBeeHoversAndStuckBeeIsPushedUp() {
        l = Host.newServerLevel();
        for (int x = -20; x <= 20; x++) for (int z = -20; z <= 20; z++) l.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
        RideableBee b = bee(.5, 1), w = bee(5.5, 0);
        b.getInventory().setItem(3, new ItemStack(HONEYCOMB_SADDLE));
        b.getRandom().setSeed(0);
        w.getRandom().setSeed(0);
        tick(2);
        assertFalse(w.isInWall());
        int rest = 0;
        // wander is seeded; wherever the bee comes to rest it hovers ~1.2 over the floor
        for (int t = 0; t < 200; t++) { tick(1); if (b.getDeltaMovement().length() < .01) { rest++; assertEquals(2.3, b.getY(), .4); } }
        // At least 11 of the 200 ticks must be spent at rest.
        assertTrue(rest > 10);
    }

    /**
     * Stone fills y 0 and a solid hill from x 2 upward to y 8. Over 2000 seeded ticks, the block
     * at the bee's position must be air on every tick.
     */
    @Test void idleBeeBesideHillNeverWandersIntoIt() {
        l = Host.newServerLevel();
        for (int x = -20; x <= 20; x++) for (int y = 0; y <= 8; y++) for (int z = -20; z <= 20; z++) if (y == 0 || x >= 2) l.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
        RideableBee b = bee(.5, 1);
        b.getRandom().setSeed(0);
        for (int t = 0; t < 2000; t++) { tick(1); assertTrue(l.getBlockState(b.blockPosition()).isAir(), "in the hill at tick " + t); }
    }

    /**
     * Dandelions in biomes 0 to 3 give four biomes. Stone in biome 4 does not count, but a poppy
     * there makes the fifth and grants the tour. After the owner is swapped to q, a sixth flower
     * biome gives q nothing, so the tour is granted once per bee.
     */
    @Test void flowersInFiveBiomesGiveTourOnce() {
        l = Host.newServerLevel();
        ServerPlayer o = at("O", 0, 0), q = at("Q", 0, 0);
        RideableBee b = bee(.5, 3.5);
        b.setOwner(o.getUUID());
        for (int i = 0; i < 4; i++) visit(b, Blocks.DANDELION, i);
        visit(b, Blocks.STONE, 4);
        assertFalse(has(o, "pollination_tour"));
        visit(b, Blocks.POPPY, 4);
        assertTrue(has(o, "pollination_tour"));
        b.setOwner(q.getUUID());
        visit(b, Blocks.POPPY, 5);
        assertFalse(has(q, "pollination_tour"));
    }

    /**
     * Fall, in-wall and cramming damage and attacks by the owner or the rider must all be refused,
     * leaving health at 10. A stranger's 2 damage lands and leaves 8.
     */
    @Test void protectedFromFallWallCrammingOwnerAndRiderOnly() {
        l = Host.newServerLevel();
        ServerPlayer o = at("O", 0, 0), r = at("R", 0, 0), x = at("X", 0, 0);
        RideableBee b = bee(.5, 5);
        b.setOwner(o.getUUID());
        r.startRiding(b);
        DamageSources d = l.damageSources();
        for (DamageSource s : List.of(d.fall(), d.inWall(), d.cramming(), d.playerAttack(o), d.playerAttack(r))) assertFalse(b.hurt(s, 2), s.toString());
        assertEquals(10, b.getHealth());
        assertTrue(b.hurt(d.playerAttack(x), 2));
        assertEquals(8, b.getHealth());
        tick(1);
        b.setTarget(x);
        b.setPersistentAngerTarget(x.getUUID());
        b.setRemainingPersistentAngerTime(400);
        // Target and anger are read back with no tick in between, so the setters themselves must
        // refuse the stranger.
        assertNull(b.getTarget());
        assertNull(b.getPersistentAngerTarget());
        assertEquals(0, b.getRemainingPersistentAngerTime());
    }

    /**
     * The owner gives one of two totems by interacting. A 50-damage hit with a rider then revives
     * the bee: totem spent, rider off, health 10. The bee moves from (30.5,70) to within 2 blocks
     * of the owner at (0,64) and the owner gets bee_revival.
     */
    @Test void totemRevivesBesideOwnerElseBeeDropsItsSlots() {
        l = Host.newServerLevel();
        ServerPlayer o = at("O", 0, 64), r = at("R", 30, 70);
        RideableBee b = bee(30.5, 70);
        b.setOwner(o.getUUID());
        r.startRiding(b);
        o.setItemInHand(MAIN_HAND, new ItemStack(BEE_TOTEM, 2));
        o.interactOn(b, MAIN_HAND);
        assertEquals(1, o.getItemInHand(MAIN_HAND).getCount());
        b.hurt(l.damageSources().generic(), 50);
        assertTrue(b.isAlive() && !b.hasTotem() && !b.isVehicle());
        assertEquals(10, b.getHealth());
        assertTrue(b.distanceTo(o) < 2);
        assertTrue(has(o, "bee_revival"));
        Item[] slots = {IRON_HONEYCOMB_ARMOR.get(), POLLEN_BOTTLE.get(), QUALITY_HONEYCOMB_SADDLE.get()};
        // Index 2 maps to slot 3, so the armor, pollen and saddle slots are filled while the totem
        // slot stays empty; the second lethal hit must then remove the bee and drop all three.
        for (int i = 0; i < 3; i++) b.getInventory().setItem(i == 2 ? 3 : i, new ItemStack(slots[i]));
        b.hurt(l.damageSources().generic(), 50);
        assertTrue(b.isRemoved());
        for (Item it : slots) assertTrue(drops().stream().anyMatch(s -> s.is(it)), it.toString());
    }

    /**
     * Both bees are owned and carry a totem. When the owner dies, only the bee 10 blocks away is
     * removed, not the one at 70. After respawn, exactly one bee is within 2 blocks of the new
     * player: it has the same owner, its totem is spent, and the respawned player has bee_revival.
     */
    @Test void ownerDeathKeepsNearBeeWithTotemForRespawn() {
        l = Host.newServerLevel();
        ServerPlayer o = at("O", 0, 64);
        RideableBee f = bee(70.5, 64), n = bee(10.5, 64);
        for (RideableBee b : List.of(n, f)) { b.setOwner(o.getUUID()); b.getInventory().setItem(2, new ItemStack(BEE_TOTEM)); }
        o.hurt(l.damageSources().generic(), 1000);
        assertTrue(n.isRemoved());
        assertFalse(f.isRemoved());
        ServerPlayer p = l.getServer().getPlayerList().respawn(o, false, Entity.RemovalReason.KILLED);
        List<RideableBee> k = l.getEntitiesOfClass(RideableBee.class, p.getBoundingBox().inflate(2), e -> true);
        assertEquals(1, k.size());
        assertEquals(o.getUUID(), k.get(0).getOwner());
        assertFalse(k.get(0).hasTotem());
        assertTrue(has(p, "bee_revival"));
    }

    /**
     * Kills 2000 vanilla bees, seeded from Random(7) so the count repeats. Accepting 26 to 54
     * totems is 1.3% to 2.7%; exactly 2% would be 40.
     */
    @Test void beeDeathsDropTotemAboutTwoPercent() {
        l = Host.newServerLevel();
        Random r = new Random(7);
        for (int i = 0; i < 2000; i++) {
            var b = EntityType.BEE.create(l);
            b.getRandom().setSeed(r.nextLong());
            b.hurt(l.damageSources().generic(), 99);
        }
        long n = drops().stream().filter(s -> s.is(BEE_TOTEM.get())).count();
        assertTrue(n > 25 && n < 55, "totems " + n);
    }

    /**
     * Checks that a save and reload keep the four slots with the pollen count of 5, the saddle
     * type taken from the saddle item, and the owner. FlightDistance is written straight into the
     * tag as 150 and must come back unchanged. Four biomes are visited before saving, so a fifth
     * after loading must complete the tour.
     */
    @Test void saveAndLoadKeepsSaddleInventoryOwnerDistanceAndBiomes() {
        l = Host.newServerLevel();
        ServerPlayer o = at("O", 0, 0);
        RideableBee b = bee(.5, 3.5);
        b.setOwner(o.getUUID());
        Item[] it = {IRON_HONEYCOMB_ARMOR.get(), POLLEN_BOTTLE.get(), BEE_TOTEM.get(), QUALITY_HONEYCOMB_SADDLE.get()};
        for (int i = 0; i < 4; i++) b.getInventory().setItem(i, new ItemStack(it[i], i == 1 ? 5 : 1));
        for (int i = 0; i < 4; i++) visit(b, Blocks.DANDELION, i);
        CompoundTag t = b.saveWithoutId(new CompoundTag());
        t.putDouble("FlightDistance", 150);
        b.discard();
        RideableBee c = FBEntities.RIDEABLE_BEE.get().create(l);
        c.load(t);
        l.addFreshEntity(c);
        for (int i = 0; i < 4; i++) assertTrue(c.getInventory().getItem(i).is(it[i]));
        assertEquals(5, c.getInventory().getItem(1).getCount());
        assertEquals(SaddleType.QUALITY, c.saddleType());
        assertEquals(o.getUUID(), c.getOwner());
        assertEquals(150, c.saveWithoutId(new CompoundTag()).getDouble("FlightDistance"));
        visit(c, Blocks.DANDELION, 4);
        assertTrue(has(o, "pollination_tour"), "biomes lost");
        RideableBee d = FBEntities.RIDEABLE_BEE.get().create(l), e = FBEntities.RIDEABLE_BEE.get().create(l);
        // The saddle is set only through setSaddleType; after reloading, the matching saddle item
        // must be in slot 3, so the type and the slot stay in step both ways.
        d.setSaddleType(SaddleType.SUPREME);
        e.load(d.saveWithoutId(new CompoundTag()));
        assertTrue(e.getInventory().getItem(3).is(SUPREME_HONEYCOMB_SADDLE.get()));
        assertEquals(SaddleType.SUPREME, e.saddleType());
    }
}
