// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.Level, not the game's code.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    private static int nextId;
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    @Nullable public Collection<ItemEntity> captureDrops;

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Always stores the state and returns true, even outside the build height or when nothing
     * changes, where the game returns false.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock eb) { BlockEntity be = eb.newBlockEntity(pos, state); be.setLevel(this); blockEntities.put(pos, be); }
        return true;
    }
    @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public boolean addFreshEntity(Entity entity) {
        if (captureDrops != null && entity instanceof ItemEntity item) return captureDrops.add(item);
        // Ids are given out here on adding, whereas the game assigns them when an entity is built.
        entity.setId(++nextId);
        entities.put(nextId, entity);
        return true;
    }
    @Nullable public Entity getEntity(int id) { Entity e = entities.get(id); return e == null || e.isRemoved() ? null : e; }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities.values()) if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    @Nullable public Player getNearestPlayer(Entity entity, double distance) {
        Player best = null;
        for (Player p : getEntitiesOfClass(Player.class, entity.getBoundingBox().inflate(distance), Player::isAlive))
            if (p.distanceTo(entity) < (best == null ? distance : best.distanceTo(entity))) best = p;
        return best;
    }

    public void setBiome(BlockPos pos, ResourceKey<Biome> biome) { biomes.put(pos.immutable(), biome); }
    public Holder<Biome> getBiome(BlockPos pos) { return new Holder.Reference<>(biomes.getOrDefault(pos, Biomes.PLAINS), null); }
    /**
     * Fixed here; the game takes both limits from the dimension type.
     */
    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }
    @Nullable public MinecraftServer getServer() { return null; }
    public DamageSources damageSources() { return damageSources; }
    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
