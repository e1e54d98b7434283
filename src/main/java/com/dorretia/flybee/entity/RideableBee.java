package com.dorretia.flybee.entity;

import com.dorretia.flybee.advancement.FBAdvancementTriggers;
import com.dorretia.flybee.item.ArmorProtection;
import com.dorretia.flybee.item.BeeArmorItem;
import com.dorretia.flybee.item.BeeSaddleItem;
import com.dorretia.flybee.menu.BeeInventoryMenu;
import com.dorretia.flybee.registry.FBEntities;
import com.dorretia.flybee.registry.FBItems;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HasCustomInventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * A tame Bee that can be saddled and flown. The class handles combat protection, saddle persistence,
 * lift, movement, inventory syncing, and save/load behavior.
 */
public class RideableBee extends Bee implements HasCustomInventoryScreen, ContainerListener {

    /**
     * Saddle type id, synced so clients know the tier; holds SaddleType.id(), not an ordinal.
     */
    private static final EntityDataAccessor<Integer> DATA_SADDLE =
            SynchedEntityData.defineId(RideableBee.class, EntityDataSerializers.INT);
    /**
     * Armor protection ordinal, or -1 for no armor; written only by containerChanged on the
     * server.
     */
    private static final EntityDataAccessor<Integer> DATA_ARMOR =
            SynchedEntityData.defineId(RideableBee.class, EntityDataSerializers.INT);
    /**
     * Server-computed controllability, synced so getControllingPassenger gives the same answer on
     * client and server.
     */
    private static final EntityDataAccessor<Boolean> DATA_CONTROLLABLE =
            SynchedEntityData.defineId(RideableBee.class, EntityDataSerializers.BOOLEAN);

    /**
     * Blocks of flight per pollen item; e.g. 450 blocks flown spends 2 pollen and carries 50 over.
     */
    private static final double POLLEN_PER_BLOCKS = 200.0;

    /** Ticks a rider may stay aboard with no pollen left before being ejected. */
    private static final int NO_POLLEN_EJECT_TICKS = 200;

    /** Slots: 0 armor, 1 pollen, 2 totem, 3 saddle. */
    private final SimpleContainer inventory = new SimpleContainer(4);

    /**
     * Null means unowned: any player may control the bee, and the pollination tour is skipped.
     */
    @Nullable private java.util.UUID ownerUUID;

    /**
     * Distance flown not yet paid for in pollen; kept below POLLEN_PER_BLOCKS after each consume
     * pass and saved.
     */
    private double flightDistance;
    /**
     * Position at the previous ridden tick; null resets the odometer so mounting never counts the
     * jump to a new spot.
     */
    @Nullable private Vec3 lastPos;

    /** Transient (non-saved): true after the bee has moved at least once in the current ride. */
    private boolean hasFlownThisRide;

    /** Ticks ridden with no pollen left; triggers an eject at {@link #NO_POLLEN_EJECT_TICKS}. */
    private int noPollenTicks = 0;

    /** Biomes in which the bee was found above a flower — for the "pollination_tour" advancement. */
    private final java.util.Set<ResourceLocation> visitedFlowerBiomes = new java.util.HashSet<>();

    /** One-shot flag: the "pollination_tour" advancement has been awarded. Persisted. */
    private boolean pollinationTourFired = false;

    /** Sparse-check pacing for place-over-flower detection. */
    private int pollinationCheckTicks = 0;

    /** Number of distinct flower biomes needed for the "pollination_tour" advancement. */
    private static final int POLLINATION_TOUR_GOAL = 5;
    private static final int POLLINATION_CHECK_INTERVAL = 20; // ticks between flower checks

    /**
     * Listening to its own inventory keeps synced saddle, armor and controllability in step with
     * any slot edit.
     */
    public RideableBee(EntityType<? extends Bee> type, Level level) {
        super(type, level);
        this.inventory.addListener(this);
    }

    /**
     * Returns null if the entity type cannot be created, leaving the source bee untouched.
     */
    @Nullable
    public static RideableBee convertFrom(Bee source, SaddleType type) {
        Level level = source.level();
        RideableBee bee = FBEntities.RIDEABLE_BEE.get().create(level);
        if (bee == null) {
            return null;
        }
        // Copies position and rotation before spawning so the new bee appears where the old one
        // stood.
        bee.moveTo(source.getX(), source.getY(), source.getZ(), source.getYRot(), source.getXRot());
        bee.setSaddleType(type);
        // setItem fires containerChanged, which sets the saddle type again from the stack; the two
        // agree here.
        if (type != SaddleType.NONE) {
            bee.inventory.setItem(3, new ItemStack(FBItems.saddleItem(type)));
        }
        bee.setHealth(source.getHealth());
        if (source.hasCustomName()) {
            bee.setCustomName(source.getCustomName());
        }
        // The new bee is added before the source is discarded, so a failed spawn never leaves
        // neither bee.
        level.addFreshEntity(bee);
        source.discard();
        return bee;
    }

    // ---------- synced data ----------

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Defaults to NONE (id 3), not 0, because id 0 is HONEYCOMB.
        builder.define(DATA_SADDLE, SaddleType.NONE.id());
        builder.define(DATA_ARMOR, -1);
        builder.define(DATA_CONTROLLABLE, false);
    }

    public SaddleType saddleType() {
        // Unknown ids decode as HONEYCOMB through byId.
        return SaddleType.byId(this.entityData.get(DATA_SADDLE));
    }

    public void setSaddleType(SaddleType type) {
        this.entityData.set(DATA_SADDLE, type.id());
    }

    @Nullable
    public ArmorProtection armorProtection() {
        ItemStack armor = this.inventory.getItem(0);
        // Null when slot 0 is empty or holds something other than bee armor.
        return armor.getItem() instanceof BeeArmorItem ba ? ba.protection() : null;
    }

    /** The held armor stack (empty if none). */
    public ItemStack armorItem() {
        return this.inventory.getItem(0);
    }

    public void setOwner(@Nullable java.util.UUID owner) {
        this.ownerUUID = owner;
    }

    @Nullable
    public java.util.UUID getOwner() {
        return this.ownerUUID;
    }

    /** The owner's server player, or null if unowned / offline. */
    @Nullable
    public ServerPlayer getOwnerPlayer() {
        // The player list only exists on the server, so clients always get null.
        if (this.ownerUUID == null || this.level().isClientSide || this.level().getServer() == null) {
            return null;
        }
        return this.level().getServer().getPlayerList().getPlayer(this.ownerUUID);
    }

    /** True if the player controls this bee (unowned bees are shared). */
    public boolean canBeControlledBy(Player player) {
        // A bee with no owner is shared: every player passes.
        return this.ownerUUID == null || this.ownerUUID.equals(player.getUUID());
    }

    public boolean hasTotem() {
        return this.inventory.getItem(2).is(FBItems.BEE_TOTEM.get());
    }

    /** Equips a Bee Totem into the totem slot; returns false if taken or wrong item. */
    public boolean tryAddTotem(ItemStack stack) {
        if (stack.is(FBItems.BEE_TOTEM.get()) && this.inventory.getItem(2).isEmpty()) {
            // Only one totem is taken; the caller's stack is not shrunk here.
            this.inventory.setItem(2, stack.copyWithCount(1));
            return true;
        }
        return false;
    }

    /** Removes the totem from the totem slot. */
    public void consumeTotem() {
        this.inventory.setItem(2, ItemStack.EMPTY);
    }

    /** Equips a bee armor piece into the armor slot; returns false if taken or wrong item. */
    public boolean tryEquipArmor(ItemStack stack) {
        if (stack.getItem() instanceof BeeArmorItem && this.inventory.getItem(0).isEmpty()) {
            // Takes a single piece; the caller must shrink its own stack.
            this.inventory.setItem(0, stack.copyWithCount(1));
            return true;
        }
        return false;
    }

    /** Adds pollen to the fuel slot; returns false if it's a different item or full. */
    public boolean tryAddPollen(ItemStack stack) {
        ItemStack current = this.inventory.getItem(1);
        if (current.isEmpty()) {
            // An empty slot takes at most one full stack; the rest stays in the caller's stack.
            int move = Math.min(stack.getMaxStackSize(), stack.getCount());
            this.inventory.setItem(1, stack.copyWithCount(move));
            stack.shrink(move);
            this.inventory.setChanged();
            return true;
        }
        // Only the same item with equal components may merge, so stacks never mix.
        if (ItemStack.isSameItemSameComponents(current, stack)) {
            int space = current.getMaxStackSize() - current.getCount();
            int move = Math.min(space, stack.getCount());
            // A full slot moves nothing and returns false.
            if (move > 0) {
                current.grow(move);
                stack.shrink(move);
                this.inventory.setChanged();
                return true;
            }
        }
        return false;
    }

    // ---------- AI ----------

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Strip the vanilla roaming, hive and breeding behaviors by class name.
        java.util.Set<String> roaming = java.util.Set.of(
                "BeePollinateGoal", "BeeGoToHiveGoal", "BeeGoToKnownFlowerGoal", "BeeLocateHiveGoal",
                "BeeGrowCropGoal", "BeeWanderGoal", "BeeEnterHiveGoal", "TemptGoal", "BreedGoal", "FollowParentGoal");
        // Matching by simple class name also removes same-named goals from other classes; the
        // local BeeWanderGoal is added back below.
        this.goalSelector.removeAllGoals(g -> roaming.contains(g.getClass().getSimpleName()));
        this.goalSelector.addGoal(2, new FollowPlayerGoal(this));
        this.goalSelector.addGoal(3, new PollinateHealGoal(this));
        this.goalSelector.addGoal(5, new BeeWanderGoal(this));
        // Clearing every target goal stops the bee picking targets by itself.
        this.targetSelector.removeAllGoals(g -> true);
    }

    // ---------- protection: immune to fall, in-wall, cramming and owner/rider damage ----------

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Falls, suffocation and crowding are ignored, since flight can push the bee into the
        // ground or into blocks.
        if (source.is(DamageTypeTags.IS_FALL)) {
            return false;
        }
        if (source.is(DamageTypes.IN_WALL) || source.is(DamageTypes.CRAMMING)) {
            return false;
        }
        Entity attacker = source.getEntity();
        // Only direct player attackers count; an unowned bee still takes harm from non-riders.
        if (attacker instanceof Player p && (p.getUUID().equals(this.ownerUUID) || this.hasPassenger(p))) {
            return false; // owner and rider can never hurt their own mount
        }
        return super.hurt(source, amount);
    }

    @Override
    public void setTarget(@Nullable LivingEntity target) {
        // Player targets are dropped silently; other entities fall through to vanilla.
        if (target instanceof Player) {
            return; // a bee won't turn on players
        }
        super.setTarget(target);
    }

    // ---------- anger: persistent anger is ignored ----------
    public void setRemainingPersistentAngerTime(int time) { /* never angry at players */ }
    /**
     * Ignoring these setters keeps vanilla bee anger from ever being stored.
     */
    public void setPersistentAngerTarget(@Nullable java.util.UUID target) { /* no anger */ }

    /** Sets the current, previous, body and head yaw so the facing locks cleanly. */
    public void setFacingYaw(float yaw) {
        this.setYRot(yaw);
        // Setting the previous yaw too keeps rendering from easing between old and new facing.
        this.yRotO = yaw;
        this.yBodyRot = yaw;
        this.yHeadRot = yaw;
    }

    // ---------- ticking ----------

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide) {
            // Push an unridden bee up and out of blocks it is stuck in.
            if (!this.isVehicle() && this.isInWall()) {
                // Keeps 20% of horizontal speed and lifts 0.25 blocks each tick until the bee is
                // out of the wall.
                this.setDeltaMovement(this.getDeltaMovement().x * 0.2, 0.25, this.getDeltaMovement().z * 0.2);
                this.setPos(this.getX(), this.getY() + 0.25, this.getZ());
                this.hasImpulse = true;
            }
            // Recomputed every tick so fuel used in flight changes control without a container
            // event.
            this.entityData.set(DATA_CONTROLLABLE, this.computeControllable());

            boolean ridden = this.isVehicle();
            boolean noFuel = this.saddleType().consumesPollen() && this.inventory.getItem(1).isEmpty();
            if (ridden && noFuel) {
                // With fuel needed and slot 1 empty, a rider is thrown off after
                // NO_POLLEN_EJECT_TICKS ticks; any fuel or dismount resets the count.
                this.noPollenTicks++;
                if (this.noPollenTicks >= NO_POLLEN_EJECT_TICKS) {
                    this.ejectPassengers();
                    this.noPollenTicks = 0;
                }
            } else {
                this.noPollenTicks = 0;
            }

            if (ridden && this.getControllingPassenger() instanceof Player rider) {
                if (this.lastPos != null) {
                    double moved = this.position().distanceTo(this.lastPos);
                    // The threshold ignores tiny jitter so a hovering bee neither burns pollen nor
                    // counts as flown.
                    if (moved > 0.001) {
                        this.flightDistance += moved;
                        this.tryConsumePollen();
                        if (!this.hasFlownThisRide) {
                            this.hasFlownThisRide = true;
                            FBAdvancementTriggers.fire(rider, FBAdvancementTriggers.FIRST_FLIGHT);
                        }
                        // Fires on every moving tick at or above Y 256; the trigger is expected to
                        // cope with repeats.
                        if (this.getY() >= 256.0) {
                            FBAdvancementTriggers.fire(rider, FBAdvancementTriggers.HIGH_ALTITUDE);
                        }
                    }
                }
                // Updated even with no movement so the next tick measures only one tick of travel.
                this.lastPos = this.position();
            } else {
                this.lastPos = null;
                // Dismounting clears the first-flight flag so the next ride can fire it again.
                this.hasFlownThisRide = false;
            }
            this.checkPollinationTour();
        }
    }

    /** Records flower biomes the owned bee hovers over and awards the tour advancement to the owner. */
    private void checkPollinationTour() {
        if (this.pollinationTourFired || this.ownerUUID == null) {
            return;
        }
        // Does the biome check once every POLLINATION_CHECK_INTERVAL ticks.
        if (++this.pollinationCheckTicks < POLLINATION_CHECK_INTERVAL) {
            return;
        }
        this.pollinationCheckTicks = 0;
        if (this.isAboveFlower()) {
            Optional<ResourceKey<Biome>> biomeKey = this.level().getBiome(this.blockPosition()).unwrapKey();
            if (biomeKey.isPresent()) {
                // Biomes are stored by id in a set, so hovering over the same biome again adds
                // nothing.
                this.visitedFlowerBiomes.add(biomeKey.get().location());
            }
        }
        if (this.visitedFlowerBiomes.size() >= POLLINATION_TOUR_GOAL) {
            ServerPlayer owner = this.getOwnerPlayer();
            // If the owner is offline, the flag stays false and the award is tried again on later
            // checks.
            if (owner != null) {
                FBAdvancementTriggers.fire(owner, FBAdvancementTriggers.POLLINATION_TOUR);
                this.pollinationTourFired = true;
            }
        }
    }

    /** True if the first non-air block within 6 blocks below is a flower. */
    private boolean isAboveFlower() {
        BlockPos pos = this.blockPosition();
        for (int i = 1; i <= 6; i++) {
            BlockState state = this.level().getBlockState(pos.below(i));
            if (state.isAir()) {
                continue;
            }
            // The first solid block decides; a non-flower block above a flower hides it.
            return state.is(BlockTags.FLOWERS) || state.is(BlockTags.SMALL_FLOWERS);
        }
        return false;
    }

    /** Spends one pollen for every {@link #POLLEN_PER_BLOCKS} blocks flown. */
    private void tryConsumePollen() {
        if (!this.saddleType().consumesPollen()) {
            return;
        }
        // Distance is always spent, even when pollen runs out mid-flight, so an empty slot does
        // not save up debt.
        while (this.flightDistance >= POLLEN_PER_BLOCKS) {
            this.flightDistance -= POLLEN_PER_BLOCKS;
            ItemStack pollen = this.inventory.getItem(1);
            if (!pollen.isEmpty()) {
                pollen.shrink(1);
                this.inventory.setChanged();
            }
        }
    }

    // ---------- riding ----------

    /** Client-side state of the jump key, used to ascend. */
    @OnlyIn(Dist.CLIENT)
    private static boolean isLocalPlayerJumping() {
        return Minecraft.getInstance().options.keyJump.isDown();
    }
    @OnlyIn(Dist.CLIENT)
    private static boolean isLocalPlayerDescendKeyDown() {
        // The sprint key doubles as the descend key.
        return Minecraft.getInstance().options.keySprint.isDown();
    }

    /** The rider is the controlling passenger (pilots keyboard input). */
    @Override
    @Nullable
    public LivingEntity getControllingPassenger() {
        // Only a player in the first seat pilots, and only while the server says the bee is
        // controllable; otherwise vanilla decides.
        if (this.entityData.get(DATA_CONTROLLABLE) && this.getFirstPassenger() instanceof Player player) {
            return player;
        }
        return super.getControllingPassenger();
    }

    /** The bee carries at most one rider. */
    @Override
    protected boolean canAddPassenger(Entity passenger) {
        // Returns false once any passenger is aboard, so riders are never stacked.
        return this.getPassengers().isEmpty();
    }

    /** Seats the rider at three quarters of the bee's height. */
    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float scale) {
        return new Vec3(0.0, dimensions.height() * 0.75, 0.0);
    }

    /** Server-computed controllability: empty fuel (when fuel is needed) makes the mount uncontrollable. */
    private boolean computeControllable() {
        if (!this.saddleType().consumesPollen()) {
            return true;
        }
        // Fuel-using saddles need a non-empty pollen slot; other saddles are always controllable.
        return !this.inventory.getItem(1).isEmpty();
    }

    /**
     * While a player controls the bee, delta-movement is set directly from the rider's input and
     * integrated via {@code move(SELF, ...)}. Otherwise a saddled, unridden bee hovers above the
     * ground before vanilla travel runs.
     */
    @Override
    public void travel(Vec3 input) {
        if (this.isAlive() && this.isVehicle() && this.getControllingPassenger() instanceof Player player) {
            this.setNoGravity(true);
            // Only the side that simulates the rider computes input; the other side just takes
            // position updates.
            if (this.isControlledByLocalInstance()) {
                float forward = player.zza;
                float strafe = player.xxa;
                float speed = this.saddleType().speed();

                Vec3 look = player.getLookAngle();                  // includes pitch
                // The side vector comes from the look vector turned 90 degrees; normalizing a zero
                // vector when looking straight up or down gives zero.
                Vec3 side = new Vec3(look.z, 0.0, -look.x).normalize(); // horizontal side-vector
                Vec3 horizLook = new Vec3(look.x, 0.0, look.z);
                // Normalized only when long enough, so looking straight down gives no forward push
                // instead of NaN.
                if (horizLook.lengthSqr() > 1.0E-4) horizLook = horizLook.normalize();

                boolean jumping = this.isLocalPlayerJumping();
                boolean descending = this.isLocalPlayerDescendKeyDown();
                boolean hasInput = forward != 0.0F || strafe != 0.0F || jumping || descending;

                Vec3 horiz;
                double vy;
                if (!hasInput) {
                    // No input: bleed horizontal speed, rise gently when close to the ground.
                    Vec3 cur = this.getDeltaMovement();
                    horiz = new Vec3(cur.x * 0.5, 0.0, cur.z * 0.5);
                    double gY = findGroundY();
                    // Below 1.2 blocks over the ground, the idle bee rises at half speed.
                    vy = this.getY() < gY + 1.2 ? speed * 0.5 : 0.0;
                } else {
                    double vx = horizLook.x * forward + side.x * strafe;
                    double vz = horizLook.z * forward + side.z * strafe;
                    horiz = new Vec3(vx, 0.0, vz);
                    // Diagonal input is normalized so it is no faster than straight input.
                    if (horiz.lengthSqr() > 1.0E-4) horiz = horiz.normalize().scale(speed);
                    vy = jumping ? speed : (descending ? -speed : 0.0);
                }
                this.setDeltaMovement(horiz.x, vy, horiz.z);
                if (horiz.lengthSqr() > 1.0E-4) {
                    // atan2(-x, z) turns the move direction into Minecraft yaw; e.g. moving +z
                    // gives 0 degrees.
                    float moveYaw = (float) (Math.atan2(-horiz.x, horiz.z) * (180.0 / Math.PI));
                    this.setFacingYaw(moveYaw);
                }
                // Gravity is off, so this move applies only the velocity set above.
                this.move(MoverType.SELF, this.getDeltaMovement());
            }
            this.calculateEntityAnimation(false);
            return;
        }

        // ---- Unridden: a saddled bee hovers about 1.2 blocks above the ground ----
        this.setNoGravity(true);
        if (this.saddleType() != SaddleType.NONE && !this.isVehicle()) {
            Double groundY = findGroundYOrNull();
            if (groundY != null) {
                double targetY = groundY + 1.2;
                Vec3 cur = this.getDeltaMovement();
                double vy;
                double dy = this.getY() - targetY;
                // dy is the height above the hover target; a result like dy of -2 means two blocks
                // too low.
                if (this.onGround() || dy < -1.0) {
                    // On the ground or well below the hover height: wing-beat impulse.
                    vy = 0.2;
                } else if (dy < -0.3) {
                    // Climbs with speed capped at 0.15 when somewhat too low, sinks capped at -0.1
                    // when too high.
                    vy = Math.min(cur.y + 0.06, 0.15);
                } else if (dy > 0.5) {
                    vy = Math.max(cur.y - 0.03, -0.1);
                } else {
                    vy = cur.y * 0.6; // strong braking near target
                }
                this.setDeltaMovement(cur.x, vy, cur.z);
            }
        }
        super.travel(input);
    }

    /** Ground height under the bee, probing down; falls back to the world floor minimum. */
    private double findGroundY() {
        Double y = findGroundYOrNull();
        // Finding no ground in range gives the world's minimum build height, so idle-rise checks
        // fail over deep drops.
        return y != null ? y : this.level().getMinBuildHeight();
    }

    @Nullable
    private Double findGroundYOrNull() {
        BlockPos pos = this.blockPosition();
        // Checks the bee's own block and 10 below; the top of the first non-air block is the
        // ground.
        for (int i = 0; i <= 10; i++) {
            BlockPos check = pos.below(i);
            if (!this.level().getBlockState(check).isAir()) {
                return check.getY() + 1.0;
            }
        }
        return null;
    }

    // ---------- inventory ----------

    @Override
    public void openCustomInventoryScreen(Player player) {
        // Menus open only on the server; the entity id is sent so the client menu can find this
        // bee.
        if (!this.level().isClientSide && player instanceof ServerPlayer) {
            player.openMenu(
                    new SimpleMenuProvider((id, inv, p) -> new BeeInventoryMenu(id, inv, this.inventory, this),
                            this.getDisplayName()),
                    buf -> buf.writeVarInt(this.getId()));
        }
    }

    public Container getInventory() {
        return this.inventory;
    }

    @Override
    public void containerChanged(Container container) {
        // The client has no authority here; synced data carries the results.
        if (!this.level().isClientSide) {
            ItemStack saddleStack = this.inventory.getItem(3);
            // The saddle slot is the single source of the saddle type, so removing the saddle sets
            // it to NONE.
            if (saddleStack.getItem() instanceof BeeSaddleItem saddle) {
                this.setSaddleType(saddle.saddleType());
            } else {
                this.setSaddleType(SaddleType.NONE);
            }
            ArmorProtection p = this.armorProtection();
            this.entityData.set(DATA_ARMOR, p == null ? -1 : p.ordinal());
            this.entityData.set(DATA_CONTROLLABLE, this.computeControllable());
        }
    }

    @Override
    protected void dropEquipment() {
        super.dropEquipment();
        if (!this.level().isClientSide) {
            // Drops all four slots, including saddle, armor and totem, on death.
            Containers.dropContents(this.level(), this, this.inventory);
        }
    }

    // ---------- persistence ----------

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // The saddle type is also saved apart from the item list, for restoring the saddle when
        // the stack is missing.
        tag.putInt("SaddleType", this.entityData.get(DATA_SADDLE));
        tag.putDouble("FlightDistance", this.flightDistance);
        if (this.ownerUUID != null) {
            tag.putUUID("Owner", this.ownerUUID);
        }
        ListTag items = new ListTag();
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            ItemStack s = this.inventory.getItem(i);
            if (!s.isEmpty()) {
                // Stacks are saved only for non-empty slots, each tagged with its slot index.
                CompoundTag it = (CompoundTag) s.save(this.registryAccess());
                it.putByte("Slot", (byte) i);
                items.add(it);
            }
        }
        tag.put("Inv", items);

        ListTag biomes = new ListTag();
        for (ResourceLocation id : this.visitedFlowerBiomes) {
            biomes.add(StringTag.valueOf(id.toString()));
        }
        tag.put("VisitedFlowerBiomes", biomes);
        tag.putBoolean("PollinationTourFired", this.pollinationTourFired);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // The fallback saddle stack below relies on this saved id.
        this.entityData.set(DATA_SADDLE, tag.getInt("SaddleType"));
        this.flightDistance = tag.getDouble("FlightDistance");
        this.ownerUUID = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        // Entries that are not compound tags are skipped.
        ListTag items = tag.getList("Inv", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag it = items.getCompound(i);
            // Read as unsigned and bounds-checked so bad slot bytes are ignored.
            int slot = it.getByte("Slot") & 0xFF;
            if (slot < this.inventory.getContainerSize()) {
                // Items that fail to parse are dropped and the slot stays empty.
                ItemStack.parse(this.registryAccess(), it).ifPresent(s -> this.inventory.setItem(slot, s));
            }
        }
        // A save may carry a saddle type without a saddle stack; restore the stack from the saved type.
        if (this.inventory.getItem(3).isEmpty()) {
            SaddleType saved = SaddleType.byId(tag.getInt("SaddleType"));
            if (saved != SaddleType.NONE) {
                this.inventory.setItem(3, new ItemStack(FBItems.saddleItem(saved)));
            }
        }

        this.visitedFlowerBiomes.clear();
        // Ids that fail to parse are skipped.
        ListTag biomes = tag.getList("VisitedFlowerBiomes", Tag.TAG_STRING);
        for (int i = 0; i < biomes.size(); i++) {
            ResourceLocation id = ResourceLocation.tryParse(biomes.getString(i));
            if (id != null) {
                this.visitedFlowerBiomes.add(id);
            }
        }
        this.pollinationTourFired = tag.getBoolean("PollinationTourFired");

        // Called by hand because the loaded state must be derived again from the restored
        // inventory.
        this.containerChanged(this.inventory);
    }
}
