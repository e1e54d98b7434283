// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerLevel, not the game's code.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

    @Override public MinecraftServer getServer() { return server; }
    @Override public ServerLevel getLevel() { return this; }
    @Override public List<ServerPlayer> players() { return entities.values().stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList(); }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) { return 0; }

    public void tick(BooleanSupplier hasTimeLeft) {
        for (BlockEntity be : List.copyOf(blockEntities.values())) tickBlockEntity(be);
        for (Entity e : List.copyOf(entities.values())) if (!e.isRemoved() && !e.isPassenger()) tickNonPassenger(e);
        entities.values().removeIf(Entity::isRemoved);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T be) {
        BlockState state = getBlockState(be.getBlockPos());
        if (getBlockEntity(be.getBlockPos()) != be || !(state.getBlock() instanceof EntityBlock eb)) return;
        BlockEntityTicker<T> ticker = eb.getTicker(this, state, (BlockEntityType<T>) be.getType());
        if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
    }

    public void tickNonPassenger(Entity entity) {
        entity.tickCount++;
        entity.tick();
        for (Entity p : entity.getPassengers()) tickPassenger(entity, p);
    }

    private void tickPassenger(Entity vehicle, Entity passenger) {
        if (passenger.isRemoved() || passenger.getVehicle() != vehicle) { passenger.stopRiding(); return; }
        passenger.tickCount++;
        passenger.rideTick();
        for (Entity p : passenger.getPassengers()) tickPassenger(passenger, p);
    }
}
