// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.item.ItemEntity, not the game's code.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setDeltaMovement(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1);
        setItem(stack);
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack stack) { item = stack; }
    public void setDefaultPickUpDelay() { pickupDelay = 10; }
    public void setPickUpDelay(int ticks) { pickupDelay = ticks; }

    @Override public void tick() { super.tick(); if (pickupDelay > 0) pickupDelay--; }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putShort("PickupDelay", (short) pickupDelay); if (!item.isEmpty()) tag.put("Item", item.save(registryAccess())); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { pickupDelay = tag.getShort("PickupDelay"); item = ItemStack.parse(registryAccess(), tag.getCompound("Item")).orElse(ItemStack.EMPTY); }
}
