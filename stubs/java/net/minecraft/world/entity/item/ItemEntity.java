// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.item.ItemEntity, not the game's code.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(EntityType.ITEM, level); setPos(x, y, z); item = stack; }
    public ItemStack getItem() { return item; }
    /**
     * Does nothing here; the game sets a ten-tick pickup delay.
     */
    public void setDefaultPickUpDelay() {}
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void addAdditionalSaveData(CompoundTag tag) {}
    @Override protected void readAdditionalSaveData(CompoundTag tag) {}
}
