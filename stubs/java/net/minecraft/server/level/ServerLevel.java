// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerLevel, not the game's code.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    @Override public MinecraftServer getServer() { return server; }
    /**
     * Sends nothing and returns 0, while the game sends the particles to players and returns how
     * many it reached.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) { return 0; }

    /**
     * Ticks only block entities and entities and ignores hasTimeLeft, while the game's level tick
     * does much more.
     */
    public void tick(BooleanSupplier hasTimeLeft) {
        List.copyOf(blockEntities.values()).forEach(this::tickBlockEntity);
        for (Entity e : List.copyOf(entities.values())) if (!e.isRemoved() && !e.isPassenger()) tick(e, false);
        entities.values().removeIf(Entity::isRemoved);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T be) {
        BlockState state = be.getBlockState();
        BlockEntityTicker<T> ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<T>) be.getType());
        if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
    }

    private void tick(Entity e, boolean riding) {
        e.tickCount++;
        if (riding) e.rideTick(); else e.tick();
        for (Entity p : e.getPassengers()) tick(p, true);
    }
}
