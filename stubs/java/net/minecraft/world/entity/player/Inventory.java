// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Inventory, not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;
    public final Player player;

    public Inventory(Player player) { this.player = player; }

    /**
     * Never uses the offhand; the game tries the held slot and offhand first.
     */
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        for (int pass = 0; pass < 2; pass++) for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            ItemStack cur = items.get(i);
            if (pass == 1 && cur.isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
            else if (pass == 0 && ItemStack.isSameItemSameComponents(cur, stack)) { int n = Math.min(stack.getCount(), cur.getMaxStackSize() - cur.getCount()); cur.grow(n); stack.shrink(n); }
        }
        return stack.getCount() < before;
    }

    /**
     * The game counts 41 slots, adding armor and offhand.
     */
    @Override public int getContainerSize() { return 36; }
    @Override public ItemStack getItem(int slot) { return items.get(slot); }
    @Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    @Override public void setChanged() {}
}
