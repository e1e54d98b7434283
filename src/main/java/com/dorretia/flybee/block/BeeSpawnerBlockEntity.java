package com.dorretia.flybee.block;

import com.dorretia.flybee.registry.FBBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * State for the bee spawner.
 *
 *  - capacity: total bees the spawner will keep alive nearby. Starts at
 *    {@link #BASE_CAPACITY} and each added honey bumps it by
 *    {@link #HONEY_BONUS}, capped at {@link #MAX_CAPACITY}.
 *  - liveCount: recounted periodically from nearby Bee entities.
 *
 * The spawner only runs on the server.
 */
public class BeeSpawnerBlockEntity extends BlockEntity {
    public static final int BASE_CAPACITY = 10;
    public static final int HONEY_BONUS = 10;
    public static final int MAX_CAPACITY = 500;

    private static final int SPAWN_INTERVAL = 100;       // ticks between spawn attempts
    private static final int SPAWN_PER_TICK = 3;         // max bees spawned each attempt
    private static final double COUNT_RADIUS_XZ = 16.0;
    private static final double COUNT_RADIUS_Y = 8.0;
    private static final double SPAWN_SPREAD = 4.0;      // spawn within this radius

    private int capacity = BASE_CAPACITY;
    private int liveCount = 0;
    private int spawnTimer = 0;

    public BeeSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(FBBlockEntities.BEE_SPAWNER.get(), pos, state);
    }

    public int capacity() { return capacity; }
    public int liveCount() { return liveCount; }

    /** Remaining capacity (capacity minus live count). */
    public int remaining() {
        return Math.max(0, capacity - liveCount);
    }

    /** Fill ratio 0..1 — used by the renderer to draw the capacity bar. */
    public float barRatio() {
        // The bar is scaled against MAX_CAPACITY, not the current capacity: a fresh spawner with
        // 10 free of 500 shows a 0.02 fill.
        return Mth.clamp((float) remaining() / (float) MAX_CAPACITY, 0f, 1f);
    }

    /** Raises the capacity by one honey bonus. Returns true if
     *  there was room to grow. */
    public boolean addHoney() {
        if (capacity >= MAX_CAPACITY) return false;
        // Math.min keeps capacity at 500 even if HONEY_BONUS stops dividing the range evenly.
        this.capacity = Math.min(MAX_CAPACITY, capacity + HONEY_BONUS);
        setChanged();
        syncToClient();
        return true;
    }

    public static void serverTick(
            Level level,
            BlockPos pos,
            BlockState state,
            BeeSpawnerBlockEntity be
    ) {
        // Ticks handed a client level are ignored so spawning and counting happen once, on the
        // server.
        if (!(level instanceof ServerLevel server)) return;

        be.spawnTimer++;
        if (be.spawnTimer < SPAWN_INTERVAL) return;
        be.spawnTimer = 0;

        int live = countNearbyBees(server, pos);
        // Room can be negative when more bees wander in than capacity; then nothing spawns.
        int room = be.capacity - live;
        int spawned = 0;
        if (room > 0) {
            int toSpawn = Math.min(SPAWN_PER_TICK, room);
            // Each attempt gets up to four tries per wanted bee, since a try fails when no
            // two-block air gap is found; e.g. room 2 gives toSpawn 2 and at most 8 tries.
            for (int i = 0; i < toSpawn * 4 && spawned < toSpawn; i++) {
                if (trySpawnOne(server, pos)) spawned++;
            }
        }

        // liveCount is the count before spawning plus the bees just added; it is only refreshed
        // once per interval, so it can lag between attempts.
        int newLive = live + spawned;
        if (newLive != be.liveCount) {
            be.liveCount = newLive;
            be.syncToClient();
        }
    }

    private static int countNearbyBees(ServerLevel level, BlockPos pos) {
        AABB box = new AABB(pos).inflate(COUNT_RADIUS_XZ, COUNT_RADIUS_Y, COUNT_RADIUS_XZ);
        return level.getEntitiesOfClass(Bee.class, box, b -> b.isAlive()).size();
    }

    private static boolean trySpawnOne(ServerLevel level, BlockPos pos) {
        RandomSource rng = level.random;
        double x = pos.getX() + 0.5 + (rng.nextDouble() - 0.5) * 2.0 * SPAWN_SPREAD;
        double z = pos.getZ() + 0.5 + (rng.nextDouble() - 0.5) * 2.0 * SPAWN_SPREAD;
        // Try a small vertical offset, top down, for a two-block air gap.
        for (int dy = 2; dy >= -2; dy--) {
            BlockPos spot = BlockPos.containing(x, pos.getY() + dy + 0.5, z);
            if (!level.getBlockState(spot).isAir()) continue;
            if (!level.getBlockState(spot.above()).isAir()) continue;
            Bee bee = EntityType.BEE.create(level);
            if (bee == null) return false;
            bee.moveTo(x, spot.getY(), z, rng.nextFloat() * 360f, 0f);
            bee.finalizeSpawn(level, level.getCurrentDifficultyAt(spot), MobSpawnType.SPAWNER, null);
            level.addFreshEntity(bee);
            return true;
        }
        return false;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("Capacity", capacity);
        tag.putInt("LiveCount", liveCount);
        tag.putInt("SpawnTimer", spawnTimer);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Clamping guards against missing or hand-edited tags; a missing key reads as 0 and
        // becomes BASE_CAPACITY.
        this.capacity = Mth.clamp(tag.getInt("Capacity"), BASE_CAPACITY, MAX_CAPACITY);
        this.liveCount = Math.max(0, tag.getInt("LiveCount"));
        this.spawnTimer = tag.getInt("SpawnTimer");
    }

    private void syncToClient() {
        if (level == null || level.isClientSide) return;
        // UPDATE_ALL both notifies neighbours and sends the update to clients, which then read
        // getUpdateTag.
        level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        tag.putInt("Capacity", capacity);
        tag.putInt("LiveCount", liveCount);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
