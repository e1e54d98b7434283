// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.LivingEntity, not the game's code.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    public float xxa, yya, zza, yBodyRot, yHeadRot;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private InteractionHand usedItemHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH); }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { setHealth(tag.getFloat("Health")); }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    /**
     * Fires no event; NeoForge's heal first posts LivingHealEvent, which can change or cancel the
     * amount.
     */
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    public boolean removeAllEffects() { return false; }

    /**
     * Takes the event's amount straight off health; the game also applies invulnerability time,
     * armor, absorption and knockback.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || !isAlive()) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) return false;
        setHealth(health - event.getAmount());
        if (health <= 0) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this)).isCanceled()) return;
        List<ItemEntity> drops = new ArrayList<>();
        level().captureDrops = drops;
        dropEquipment();
        level().captureDrops = null;
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, drops)).isCanceled()) drops.forEach(level()::addFreshEntity);
        // Removes at once; the game removes a dead non-player only after its death animation ends.
        if (!(this instanceof Player)) remove(RemovalReason.KILLED);
    }

    protected void dropEquipment() {}

    @Override public void tick() {
        super.tick();
        if (!useItem.isEmpty() && !ItemStack.isSameItem(getItemInHand(usedItemHand), useItem)) useItem = ItemStack.EMPTY;
        else if (!useItem.isEmpty() && --useItemRemaining <= 0) completeUsingItem();
        if (!level().isClientSide) serverAiStep();
        if (isAlive()) travel(new Vec3(xxa, yya, zza));
    }

    protected void serverAiStep() {}

    /**
     * Ignores the input and block friction; the game steers by the input and slows grounded
     * entities by slipperiness.
     */
    public void travel(Vec3 input) {
        move(MoverType.SELF, getDeltaMovement());
        Vec3 m = getDeltaMovement();
        setDeltaMovement(m.x * 0.91, (isNoGravity() ? m.y : m.y - 0.08) * 0.98, m.z * 0.91);
    }

    public void calculateEntityAnimation(boolean includeHeight) {}

    public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) {}

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getItem().getUseDuration(stack, this);
        usedItemHand = hand;
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }

    private void completeUsingItem() {
        ItemStack used = getItemInHand(usedItemHand), copy = used.copy(), result = used.getItem().finishUsingItem(used, level(), this);
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, copy));
        useItem = ItemStack.EMPTY;
        if (result != used) setItemInHand(usedItemHand, result);
    }
}
