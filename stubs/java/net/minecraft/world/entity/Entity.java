// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.Entity, not the game's code.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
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
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private AABB bb;
    private float yRot, xRot;
    public float yRotO;
    public boolean hasImpulse;
    private boolean onGround, noGravity;
    public int tickCount;
    @Nullable private Component customName;
    private boolean removed;
    @Nullable private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
        setPos(0, 0, 0);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public RandomSource getRandom() { return random; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }

    /**
     * Only stores the previous yaw; the game's tick runs baseTick, handling fire, portals and
     * fluids.
     */
    public void tick() { yRotO = yRot; }
    public void rideTick() { setDeltaMovement(Vec3.ZERO); tick(); if (vehicle != null) vehicle.positionRider(this); }

    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return position.y + type.getDimensions().eyeHeight(); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public AABB getBoundingBox() { return bb; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); bb = type.getDimensions().makeBoundingBox(x, y, z); }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); yRotO = this.yRot = yRot; this.xRot = xRot; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); passengers.forEach(this::positionRider); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    /**
     * Adds the full motion with no collision, only snapping onto a solid block below; the game
     * stops movement at block and entity collisions.
     */
    public void move(MoverType type, Vec3 motion) {
        setPos(position.add(motion));
        BlockPos below = BlockPos.containing(getX(), getY() - 1.0E-6, getZ());
        onGround = !level.getBlockState(below).isAir() && getY() <= below.getY() + 1;
        if (onGround) {
            setPos(getX(), below.getY() + 1, getZ());
            if (deltaMovement.y < 0) setDeltaMovement(deltaMovement.x, 0, deltaMovement.z);
        }
    }

    public boolean isInWall() { return !level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).isAir(); }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public float distanceTo(Entity other) { return (float) position.distanceTo(other.position); }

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
    public void ejectPassengers() { getPassengers().forEach(Entity::stopRiding); }
    protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    @Nullable public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public boolean isPassenger() { return vehicle != null; }
    @Nullable public Entity getVehicle() { return vehicle; }
    @Nullable public LivingEntity getControllingPassenger() { return null; }
    /**
     * Any controlling player counts as local here; the game asks that player whether it is the
     * local one.
     */
    public boolean isControlledByLocalInstance() { return getControllingPassenger() instanceof Player || !level.isClientSide; }
    /**
     * Seats riders at the top of the box; the game reads passenger attachment points from the
     * entity's dimensions.
     */
    protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float scale) { return new Vec3(0, dimensions.height() * scale, 0); }
    void positionRider(Entity passenger) { if (hasPassenger(passenger)) passenger.setPos(position.add(getPassengerAttachmentPoint(passenger, type.getDimensions(), 1.0F))); }

    public void discard() { remove(RemovalReason.DISCARDED); }
    public void remove(RemovalReason reason) { removed = true; ejectPassengers(); stopRiding(); }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    /**
     * Does nothing here; the game sets the remaining fire ticks to zero.
     */
    public void clearFire() {}

    @Nullable public Component getCustomName() { return customName; }
    public void setCustomName(@Nullable Component name) { customName = name; }
    public boolean hasCustomName() { return customName != null; }
    public Component getName() { return customName != null ? customName : Component.translatable(type.getDescriptionId()); }
    public Component getDisplayName() { return getName(); }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", list(getX(), getY(), getZ()));
        tag.put("Motion", list(deltaMovement.x, deltaMovement.y, deltaMovement.z));
        // Rotation is written as doubles here; the game writes it as floats and saves many more
        // fields, such as air and fire.
        tag.put("Rotation", list(yRot, xRot));
        tag.putUUID("UUID", uuid);
        if (customName != null) tag.putString("CustomName", ComponentSerialization.CODEC.encode(customName).toString());
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE), motion = tag.getList("Motion", Tag.TAG_DOUBLE), rot = tag.getList("Rotation", Tag.TAG_DOUBLE);
        setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        moveTo(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2), (float) rot.getDouble(0), (float) rot.getDouble(1));
        uuid = tag.getUUID("UUID");
        if (tag.contains("CustomName", Tag.TAG_STRING)) customName = ComponentSerialization.CODEC.decode(com.google.gson.JsonParser.parseString(tag.getString("CustomName")));
        readAdditionalSaveData(tag);
    }

    private static ListTag list(double... d) { ListTag l = new ListTag(); for (double v : d) l.add(DoubleTag.valueOf(v)); return l; }

    public enum RemovalReason { KILLED, DISCARDED }
}
