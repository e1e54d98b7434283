/*
 * Places a bee spawner at (0, 64, 0) in a fresh level for each test and checks its spawning pace
 * and cap, raising capacity with honey, the chat messages it answers with, saving and reloading
 * its state, and the colours its renderer emits. Rendering goes through a recording VertexConsumer
 * that counts vertices per colour.
 */
package com.dorretia.flybee;

import static org.junit.jupiter.api.Assertions.*;

import com.dorretia.flybee.block.BeeSpawnerBlockEntity;
import com.dorretia.flybee.registry.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import standin.*;

class SpawnerTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * The first colour every render emits, in render's own two-decimal format.
     */
    static final String BG = "0.10 0.10 0.10 0.55";
    ServerLevel level;
    BeeSpawnerBlockEntity be;

    @BeforeAll static void boot() { Host.boot(); }

    @BeforeEach void place() {
        level = Host.newServerLevel();
        level.setBlock(POS, FBBlocks.BEE_SPAWNER.get().defaultBlockState(), 3);
        be = (BeeSpawnerBlockEntity) level.getBlockEntity(POS);
    }

    /**
     * Bees within r blocks of the spawner's block box.
     */
    List<Bee> bees(double r) { return level.getEntitiesOfClass(Bee.class, new AABB(POS).inflate(r), b -> true); }

    void tick(int n, boolean pin) {
        // With pin, every bee is put back at (0.5, 66, 0.5), above the spawner, after each tick.
        for (int i = 0; i < n; i++) { level.tick(() -> true); if (pin) bees(99).forEach(b -> b.setPos(0.5, 66, 0.5)); }
    }

    @Test void spawnsBeesUpToCapacity() {
        // Nothing for 99 ticks; 3 bees appear within 4 blocks on tick 100, and 700 more ticks
        // reach the cap of 10, which liveCount matches.
        tick(99, false);
        assertTrue(bees(99).isEmpty());
        tick(1, false);
        assertEquals(3, bees(4).size());
        assertEquals(3, bees(99).size());
        tick(700, true);
        assertEquals(10, bees(99).size());
        assertEquals(10, be.liveCount());
    }

    @Test void honeySaveAndRender() {
        tick(100, false);
        // Three bees against capacity 10: background and bar, 16 vertices each.
        assertEquals(List.of(16, 16), render(be, BG, "0.99 0.01 0.15 0.95"));
        ServerPlayer p = Host.join(level, "p");
        ItemStack s = new ItemStack(Items.HONEY_BOTTLE, 2);
        // Capacity starts at 10 and each honey bottle or honey block adds 10 (10 → 20 → 30), using
        // one item; the message carries the new capacity.
        assertEquals(20, use(p, s, "capacity", 20));
        assertEquals(1, s.getCount());
        s = new ItemStack(Items.HONEY_BLOCK);
        assertEquals(30, use(p, s, "capacity", 30));
        assertTrue(s.isEmpty());
        p.getAbilities().instabuild = true;
        s = new ItemStack(Items.HONEY_BOTTLE);
        // In creative the same bottle is reused, stepping 40, 50, … up to 500.
        for (int c = 40; c <= 500; c += 10) assertEquals(c, use(p, s, "capacity", c));
        p.getAbilities().instabuild = false;
        // At 500 the spawner answers "full" with no arguments and keeps the bottle.
        assertEquals(500, use(p, s, "full"));
        assertEquals(1, s.getCount());
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, useOn(p, new ItemStack(Items.HONEYCOMB)));
        RegistryAccess ra = level.registryAccess();
        // Both the saved tag and the client update tag must bring back capacity 500 and 3 live
        // bees.
        for (CompoundTag t : List.of(be.saveWithoutMetadata(ra), be.getUpdateTag(ra))) {
            BeeSpawnerBlockEntity n = load(t);
            assertEquals(500, n.capacity());
            assertEquals(3, n.liveCount());
        }
        // The same 3 bees against capacity 500 change the bar colour.
        assertEquals(List.of(16, 16), render(be, BG, "0.01 0.99 0.15 0.95"));
        CompoundTag full = new CompoundTag();
        full.putInt("Capacity", 10);
        full.putInt("LiveCount", 10);
        // At 10 of 10 only the background is drawn.
        assertEquals(List.of(16), render(load(full), BG));
    }

    ItemInteractionResult useOn(ServerPlayer p, ItemStack s) {
        p.setItemInHand(InteractionHand.MAIN_HAND, s);
        return level.getBlockState(POS).useItemOn(s, level, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
    }

    /**
     * Checks the key under message.flybee.bee_spawner. and its exact arguments, then returns the
     * capacity.
     */
    int use(ServerPlayer p, ItemStack s, String key, Object... args) {
        useOn(p, s);
        TranslatableContents c = (TranslatableContents) p.lastClientMessage.getContents();
        assertEquals("message.flybee.bee_spawner." + key, c.getKey());
        assertArrayEquals(args, c.getArgs());
        return be.capacity();
    }

    BeeSpawnerBlockEntity load(CompoundTag t) {
        BeeSpawnerBlockEntity n = new BeeSpawnerBlockEntity(POS, be.getBlockState());
        n.loadWithComponents(t, level.registryAccess());
        return n;
    }

    /**
     * Asserts the colours in first-seen order and returns vertex counts per colour; positions are
     * ignored and one consumer serves every render type.
     */
    List<Integer> render(BeeSpawnerBlockEntity b, String... colours) {
        Map<String, Integer> out = new LinkedHashMap<>();
        VertexConsumer vc = new VertexConsumer() {
            public VertexConsumer addVertex(Matrix4f m, float x, float y, float z) { return this; }
            public VertexConsumer setColor(float r, float g, float b, float a) {
                // Locale.ROOT keeps the decimal point a dot whatever the default locale.
                out.merge(String.format(Locale.ROOT, "%.2f %.2f %.2f %.2f", r, g, b, a), 1, Integer::sum);
                return this;
            }
        };
        ((BlockEntityRenderer<BeeSpawnerBlockEntity>) HostClient.BLOCK_ENTITY_RENDERERS.get(FBBlockEntities.BEE_SPAWNER.get())
                .create(new BlockEntityRendererProvider.Context())).render(b, 0, new PoseStack(), t -> vc, 0, 0);
        assertEquals(List.of(colours), List.copyOf(out.keySet()));
        return List.copyOf(out.values());
    }
}
