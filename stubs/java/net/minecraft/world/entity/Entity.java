// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.Entity, not the game's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    protected final RandomSource random = RandomSource.create();
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable private Entity vehicle;
    private int id;
    protected UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private float yRot;
    private float xRot;
    public float yRotO;
    public float xRotO;
    public boolean hasImpulse;
    private boolean onGround;
    private boolean noGravity;
    public int tickCount;
    @Nullable private Component customName;
    @Nullable private RemovalReason removalReason;
    @Nullable private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
        setPos(0, 0, 0);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    @Nullable public MinecraftServer getServer() { return level.getServer(); }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public RandomSource getRandom() { return random; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public void tick() { baseTick(); }
    public void baseTick() { yRotO = yRot; xRotO = xRot; }
    public void rideTick() { setDeltaMovement(Vec3.ZERO); tick(); if (isPassenger()) getVehicle().positionRider(this); }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return position.y + getEyeHeight(); }
    public float getEyeHeight() { return type.getDimensions().eyeHeight(); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public AABB getBoundingBox() { return bb; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); bb = type.getDimensions().makeBoundingBox(x, y, z); }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); setYRot(yRot); setXRot(xRot); yRotO = yRot; xRotO = xRot; }
    public void teleportTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); passengers.forEach(this::positionRider); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    public void move(MoverType type, Vec3 motion) {
        setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
        BlockPos below = BlockPos.containing(getX(), getY() - 1.0E-6, getZ());
        onGround = !level.getBlockState(below).isAir() && getY() <= below.getY() + 1;
        if (onGround) {
            setPos(getX(), below.getY() + 1, getZ());
            if (deltaMovement.y < 0) deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
        }
    }

    public boolean isInWall() { return !level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).isAir(); }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other.getX(), other.getY(), other.getZ())); }
    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(new Vec3(x, y, z)); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.getX(), other.getY(), other.getZ()); }

    public boolean startRiding(Entity vehicle) {
        for (Entity e = vehicle; e != null; e = e.vehicle) if (e == this) return false;
        if (vehicle == this.vehicle || !vehicle.canAddPassenger(this)) return false;
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }
    public void stopRiding() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } }
    public void ejectPassengers() { List.copyOf(passengers).forEach(Entity::stopRiding); }
    protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    @Nullable public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public boolean isPassenger() { return vehicle != null; }
    @Nullable public Entity getVehicle() { return vehicle; }
    @Nullable public LivingEntity getControllingPassenger() { return null; }
    public boolean isControlledByLocalInstance() { return getControllingPassenger() instanceof Player || !level.isClientSide; }
    protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float scale) { return new Vec3(0, dimensions.height() * scale, 0); }
    public void positionRider(Entity passenger) { if (hasPassenger(passenger)) passenger.setPos(position.add(getPassengerAttachmentPoint(passenger, type.getDimensions(), 1.0F))); }

    public void discard() { remove(RemovalReason.DISCARDED); }
    public void remove(RemovalReason reason) { if (removalReason == null) removalReason = reason; ejectPassengers(); stopRiding(); }
    public boolean isRemoved() { return removalReason != null; }
    @Nullable public RemovalReason getRemovalReason() { return removalReason; }
    public boolean isAlive() { return !isRemoved(); }
    public void clearFire() {}

    @Nullable public Component getCustomName() { return customName; }
    public void setCustomName(@Nullable Component name) { customName = name; }
    public boolean hasCustomName() { return customName != null; }
    public Component getName() { return customName != null ? customName : type.getDescription(); }
    public Component getDisplayName() { return getName(); }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", list(DoubleTag.valueOf(getX()), DoubleTag.valueOf(getY()), DoubleTag.valueOf(getZ())));
        tag.put("Motion", list(DoubleTag.valueOf(deltaMovement.x), DoubleTag.valueOf(deltaMovement.y), DoubleTag.valueOf(deltaMovement.z)));
        tag.put("Rotation", list(FloatTag.valueOf(yRot), FloatTag.valueOf(xRot)));
        tag.putBoolean("OnGround", onGround);
        tag.putUUID("UUID", uuid);
        if (customName != null) tag.putString("CustomName", ComponentSerialization.CODEC.encode(customName).toString());
        if (noGravity) tag.putBoolean("NoGravity", true);
        if (persistentData != null) tag.put("NeoForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE), motion = tag.getList("Motion", Tag.TAG_DOUBLE), rot = tag.getList("Rotation", Tag.TAG_FLOAT);
        setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        moveTo(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2), rot.getFloat(0), rot.getFloat(1));
        onGround = tag.getBoolean("OnGround");
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        if (tag.contains("CustomName", Tag.TAG_STRING)) customName = ComponentSerialization.CODEC.decode(com.google.gson.JsonParser.parseString(tag.getString("CustomName")));
        noGravity = tag.getBoolean("NoGravity");
        if (tag.contains("NeoForgeData", Tag.TAG_COMPOUND)) persistentData = tag.getCompound("NeoForgeData").copy();
        readAdditionalSaveData(tag);
    }

    private static ListTag list(Tag... tags) { ListTag l = new ListTag(); l.addAll(List.of(tags)); return l; }

    public enum RemovalReason { KILLED, DISCARDED, CHANGED_DIMENSION }
}
