// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.LivingEntity, not the game's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    protected boolean dead;
    public float xxa;
    public float yya;
    public float zza;
    public float yBodyRot;
    public float yHeadRot;
    @Nullable private LivingEntity lastHurtByMob;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health", 99)) setHealth(tag.getFloat("Health")); }

    public AttributeMap getAttributes() { return attributes; }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public boolean isDeadOrDying() { return health <= 0.0F; }
    @Override public boolean isAlive() { return !isRemoved() && health > 0.0F; }
    public boolean removeAllEffects() { return false; }
    @Nullable public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isRemoved() || isDeadOrDying()) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        setHealth(health - event.getAmount());
        if (isDeadOrDying()) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (isRemoved() || dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        dead = true;
        List<ItemEntity> drops = new ArrayList<>();
        level().captureDrops = drops;
        try { dropEquipment(); } finally { level().captureDrops = null; }
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, source.getEntity() instanceof Player)).isCanceled()) drops.forEach(level()::addFreshEntity);
        if (!(this instanceof Player)) remove(RemovalReason.KILLED);
    }

    protected void dropEquipment() {}

    @Override public void tick() { super.tick(); updatingUsingItem(); aiStep(); }

    public void aiStep() {
        if (!level().isClientSide) serverAiStep();
        if (isAlive()) travel(new Vec3(xxa, yya, zza));
    }

    protected void serverAiStep() {}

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
    public ItemStack getUseItem() { return useItem; }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }

    private void updatingUsingItem() {
        if (!isUsingItem()) return;
        ItemStack held = getItemInHand(usedItemHand);
        if (!ItemStack.isSameItem(held, useItem)) { stopUsingItem(); return; }
        useItem = held;
        if (--useItemRemaining <= 0) completeUsingItem();
    }

    protected void completeUsingItem() {
        ItemStack used = useItem;
        ItemStack copy = used.copy();
        ItemStack result = used.getItem().finishUsingItem(used, level(), this);
        result = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, copy, useItemRemaining, result)).getResultStack();
        stopUsingItem();
        if (result != used) setItemInHand(usedItemHand, result);
    }
}
