/*
 * Drives player right-click interactions with bees on a fresh server level and checks the results.
 * It covers a saddle turning a vanilla bee into a RideableBee, name tags claiming ownership, and
 * the backpack storing and releasing a bee. It also covers armor, pollen and totems going into the
 * bee, and which damage each armor stops. Host.boot runs once for the class, while scene gives
 * each test a new level with players p and q, so no bee or ability flag carries over. Bee
 * inventory slots read here are 0 armor, 1 pollen bottles and 3 saddle.
 */
package com.dorretia.flybee;

import static com.dorretia.flybee.entity.SaddleType.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorretia.flybee.entity.*;
import com.dorretia.flybee.item.*;
import com.dorretia.flybee.registry.FBItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import standin.Host;

class InteractionTest {
    ServerLevel level;
    ServerPlayer p, q;

    @BeforeAll static void boot() { Host.boot(); }
    @BeforeEach void scene() { level = Host.newServerLevel(); p = Host.join(level, "p"); q = Host.join(level, "q"); }

    /**
     * The x offset keeps the saddle test's earlier bees, which remain in the level, away from the
     * box it searches.
     */
    Bee vanilla(double x) { Bee b = EntityType.BEE.create(level); b.moveTo(x, 70, 0, 30, 0); level.addFreshEntity(b); return b; }
    /**
     * Every bee from this helper starts at x = 0, so tests that make two keep them by reference
     * rather than finding them by position.
     */
    RideableBee bee(SaddleType t) { return RideableBee.convertFrom(vanilla(0), t); }
    /**
     * The caller's own stack goes into the hand, and tests read its count afterwards, so a
     * consumed item shows as a lower count there.
     */
    void use(Player pl, ItemStack s, Entity e) { pl.setItemInHand(MAIN_HAND, s); pl.interactOn(e, MAIN_HAND); }
    ItemStack stack(ItemLike i, int n) { return new ItemStack(i, n); }
    /**
     * Two renamed tags, so a used tag reads 1 and a refused one still reads 2.
     */
    ItemStack tag(String name) { ItemStack s = stack(Items.NAME_TAG, 2); s.set(DataComponents.CUSTOM_NAME, Component.literal(name)); return s; }
    /**
     * A literal message fails this cast with a ClassCastException rather than a key mismatch.
     */
    static String key(Component c) { return ((TranslatableContents) c.getContents()).getKey(); }
    boolean done(ServerPlayer pl, String a) { return pl.getAdvancements().getOrStartProgress(Host.ADVANCEMENTS.get(ResourceLocation.fromNamespaceAndPath("flybee", a))).isDone(); }
    /**
     * Returns the translation key of the first hover line, which tells an empty backpack from an
     * occupied one.
     */
    String tooltip(ItemStack s) { List<Component> l = new ArrayList<>(); s.getItem().appendHoverText(s, Item.TooltipContext.EMPTY, l, TooltipFlag.NORMAL); return key(l.get(0)); }

    @Test void saddleTurnsBeeIntoRideableOfItsType() {
        for (SaddleType t : List.of(HONEYCOMB, QUALITY, SUPREME)) {
            Bee v = vanilla(t.id() * 10);
            v.setHealth(4);
            v.setCustomName(Component.literal("B"));
            // Creative only for SUPREME, so the count check expects the saddle kept (1) there and
            // used up (0) for the other two types.
            p.getAbilities().instabuild = t == SUPREME;
            ItemStack s = stack(FBItems.saddleItem(t), 1);
            use(p, s, v);
            // Finds the new bee inside the old bee's bounding box; get(0) throws if none appeared.
            RideableBee r = level.getEntitiesOfClass(RideableBee.class, v.getBoundingBox(), e -> true).get(0);
            assertTrue(v.isRemoved());
            assertEquals(v.position(), r.position());
            assertEquals(t, r.saddleType());
            assertTrue(r.getInventory().getItem(3).is(FBItems.saddleItem(t)));
            assertEquals(4, r.getHealth());
            assertEquals("B", r.getCustomName().getString());
            assertEquals(t == SUPREME ? 1 : 0, s.getCount());
        }
    }

    /**
     * A renamed tag sets owner and name, uses one of two tags and grants my_bee_ff; q's tag is
     * refused with not_owner and changes nothing; a tag without a custom name leaves a fresh bee
     * unowned and unnamed and is not used.
     */
    @Test void nameTagNamesAndClaimsBee() {
        RideableBee b = bee(SUPREME);
        ItemStack t = tag("Buzz");
        use(p, t, b);
        assertEquals(p.getUUID(), b.getOwner());
        assertEquals("Buzz", b.getCustomName().getString());
        assertEquals(1, t.getCount());
        assertTrue(done(p, "my_bee_ff"));
        ItemStack other = tag("Mine");
        use(q, other, b);
        assertEquals("message.flybee.not_owner", key(q.lastClientMessage));
        assertEquals(p.getUUID(), b.getOwner());
        assertEquals("Buzz", b.getCustomName().getString());
        assertEquals(2, other.getCount());
        RideableBee c = bee(SUPREME);
        ItemStack plain = stack(Items.NAME_TAG, 1);
        use(p, plain, c);
        assertNull(c.getOwner());
        assertNull(c.getCustomName());
        assertEquals(1, plain.getCount());
    }

    @Test void backpackStoresAndReleasesBee() {
        RideableBee b = bee(QUALITY);
        b.setOwner(p.getUUID());
        b.setCustomName(Component.literal("Buzz"));
        b.setHealth(7);
        b.getInventory().setItem(1, stack(FBItems.POLLEN_BOTTLE, 5));
        use(q, stack(FBItems.BEE_BACKPACK, 1), b);
        assertEquals("message.flybee.not_owner", key(q.lastClientMessage));
        assertFalse(b.isRemoved());
        use(p, stack(FBItems.BEE_BACKPACK, 1), b);
        assertTrue(b.isRemoved());
        ItemStack full = p.getItemInHand(MAIN_HAND);
        assertTrue(BeeBackpackItem.hasBee(full));
        assertEquals("item.flybee.bee_backpack.occupied", tooltip(full));
        BlockPos pos = new BlockPos(5, 64, 5);
        // The release is expected beside the clicked face: stone at (5, 64, 5) hit on its east
        // face gives (6, 64, 5).
        BlockPos at = pos.relative(Direction.EAST);
        level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
        // The released bee must keep type, owner, name, health 7 and the five pollen bottles in
        // slot 1, and the backpack returns to the empty tooltip.
        full.getItem().useOn(new UseOnContext(p, MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.EAST, pos, false)));
        RideableBee r = level.getEntitiesOfClass(RideableBee.class, new AABB(at), e -> true).get(0);
        assertEquals(at, r.blockPosition());
        assertEquals(QUALITY, r.saddleType());
        assertEquals(p.getUUID(), r.getOwner());
        assertEquals("Buzz", r.getCustomName().getString());
        assertEquals(7, r.getHealth());
        assertEquals(5, r.getInventory().getItem(1).getCount());
        assertEquals("item.flybee.bee_backpack.empty", tooltip(p.getItemInHand(MAIN_HAND)));
        // All 36 main inventory slots get full stone stacks, so the filled backpack has no room.
        for (int i = 0; i < 36; i++) p.getInventory().items.set(i, stack(Items.STONE, 64));
        p.setItemInHand(OFF_HAND, stack(FBItems.BEE_BACKPACK, 1));
        p.interactOn(r, OFF_HAND);
        assertTrue(r.isRemoved());
        // With no room, the occupied backpack is expected as a dropped item in the block above the
        // player's block position.
        assertTrue(BeeBackpackItem.hasBee(level.getEntitiesOfClass(ItemEntity.class, new AABB(p.blockPosition().above()), e -> true).get(0).getItem()));
    }

    /**
     * Armor on an unarmored bee is used up and grants suit_up; a second piece on an armored bee is
     * refused, so gold stays 1 and protection stays IRON; in creative a fresh bee takes gold
     * without using it.
     */
    @Test void armorGoesIntoSlotZero() {
        RideableBee b = bee(SUPREME);
        ItemStack iron = stack(FBItems.IRON_HONEYCOMB_ARMOR, 1), gold = stack(FBItems.GOLD_HONEYCOMB_ARMOR, 1);
        use(p, iron, b);
        assertTrue(iron.isEmpty());
        assertEquals(ArmorProtection.IRON, b.armorProtection());
        assertTrue(done(p, "suit_up"));
        use(p, gold, b);
        assertEquals(1, gold.getCount());
        assertEquals(ArmorProtection.IRON, b.armorProtection());
        p.getAbilities().instabuild = true;
        RideableBee c = bee(SUPREME);
        use(p, gold, c);
        assertEquals(1, gold.getCount());
        assertEquals(ArmorProtection.GOLD, c.armorProtection());
    }

    @Test void armorDamageRules() {
        DamageSources ds = level.damageSources();
        DamageSource[] srcs = {ds.mobAttack(vanilla(20)), ds.playerAttack(q), ds.fellOutOfWorld()};
        StringBuilder got = new StringBuilder();
        for (Item a : List.of(Items.AIR, FBItems.IRON_HONEYCOMB_ARMOR.get(), FBItems.GOLD_HONEYCOMB_ARMOR.get(), FBItems.DIAMOND_HONEYCOMB_ARMOR.get())) {
            RideableBee b = bee(SUPREME);
            // An AIR stack is empty, so the first row is a bee with no armor.
            b.getInventory().setItem(0, stack(a, 1));
            for (DamageSource s : srcs) {
                float h = b.getHealth();
                b.hurt(s, 1);
                got.append(b.getHealth() < h ? '+' : '-');
            }
            got.append(' ');
        }
        // '+' marks a hit that lowered health: no armor takes all three, iron stops only the mob,
        // gold only the player, diamond both, and none stops the out-of-world damage.
        assertEquals("+++ -++ +-+ --+ ", got.toString());
    }

    /**
     * Slot 1 tops out at 16: the first 10 all go in, the second use moves only 6 (10 + 6 = 16),
     * leaving 4.
     */
    @Test void pollenFillsOneStack() {
        RideableBee b = bee(HONEYCOMB);
        ItemStack h = stack(FBItems.POLLEN_BOTTLE, 10);
        use(p, h, b);
        assertTrue(h.isEmpty());
        h = stack(FBItems.POLLEN_BOTTLE, 10);
        use(p, h, b);
        assertEquals(16, b.getInventory().getItem(1).getCount());
        assertEquals(4, h.getCount());
    }

    /**
     * Without pollen only SUPREME hands control to the rider after a tick; one bottle in slot 1
     * gives control for all three. stopRiding frees p for the next bee.
     */
    @Test void fuelSaddlesSteerOnlyWithPollen() {
        for (SaddleType t : List.of(HONEYCOMB, QUALITY, SUPREME)) {
            RideableBee b = bee(t);
            p.startRiding(b);
            level.tick(() -> true);
            assertEquals(t == SUPREME ? p : null, b.getControllingPassenger());
            b.getInventory().setItem(1, stack(FBItems.POLLEN_BOTTLE, 1));
            level.tick(() -> true);
            assertEquals(p, b.getControllingPassenger());
            p.stopRiding();
        }
    }

    /**
     * Only the owner can add a totem: q gets not_owner, p's totem is used up in survival, and in
     * creative a second owned bee takes one while the stack keeps its count of 1.
     */
    @Test void ownerPutsTotemInSlotTwo() {
        RideableBee b = bee(SUPREME), c = bee(SUPREME);
        b.setOwner(p.getUUID());
        c.setOwner(p.getUUID());
        ItemStack t = stack(FBItems.BEE_TOTEM, 1);
        use(q, t, b);
        assertEquals("message.flybee.not_owner", key(q.lastClientMessage));
        assertFalse(b.hasTotem());
        use(p, t, b);
        assertTrue(b.hasTotem());
        assertTrue(t.isEmpty());
        p.getAbilities().instabuild = true;
        t = stack(FBItems.BEE_TOTEM, 1);
        use(p, t, c);
        assertTrue(c.hasTotem());
        assertEquals(1, t.getCount());
    }
}
