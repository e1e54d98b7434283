// Stand-in for Minecraft 1.21.1 net.minecraft.world.Container, not the game's code.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();
    ItemStack getItem(int slot);
    void setItem(int slot, ItemStack stack);
    void setChanged();
    /**
     * Calls setChanged even when nothing was removed, unlike the game's SimpleContainer.
     */
    default ItemStack removeItem(int slot, int amount) { ItemStack s = getItem(slot).split(amount); setChanged(); return s; }
}
