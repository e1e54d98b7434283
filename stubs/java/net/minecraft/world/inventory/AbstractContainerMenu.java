// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.AbstractContainerMenu, not the game's code.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final MenuType<?> menuType;

    /**
     * containerId is dropped here; the game keeps it in a field.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    /**
     * Unlike the game, merging skips the stackable check and each slot's own limit.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) for (int n = start; n < end && !stack.isEmpty(); n++) {
            Slot slot = slots.get(reverse ? end - 1 - n + start : n);
            ItemStack there = slot.getItem();
            if (pass == 0 && ItemStack.isSameItemSameComponents(stack, there)) {
                int take = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
                if (take > 0) { stack.shrink(take); there.grow(take); slot.setChanged(); moved = true; }
            } else if (pass == 1 && there.isEmpty() && slot.mayPlace(stack)) { slot.set(stack.split(stack.getMaxStackSize())); return true; }
        }
        return moved;
    }
}
