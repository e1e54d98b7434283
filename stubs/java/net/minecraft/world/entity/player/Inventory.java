// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Inventory, not the game's code.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public int selected;
    public final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY; }

    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        int before = stack.getCount();
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack cur = items.get(i);
            if (cur.isEmpty() || !ItemStack.isSameItemSameComponents(cur, stack)) continue;
            int move = Math.min(stack.getCount(), getMaxStackSize(cur) - cur.getCount());
            if (move > 0) { cur.grow(move); stack.shrink(move); }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (!items.get(i).isEmpty()) continue;
            int move = Math.min(stack.getCount(), getMaxStackSize(stack));
            items.set(i, stack.copyWithCount(move));
            stack.shrink(move);
        }
        return stack.getCount() < before;
    }

    @Override public int getContainerSize() { return 41; }
    @Override public boolean isEmpty() { return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::isEmpty)); }
    @Override public ItemStack getItem(int slot) { for (NonNullList<ItemStack> l : compartments) { if (slot < l.size()) return l.get(slot); slot -= l.size(); } return ItemStack.EMPTY; }
    @Override public void setItem(int slot, ItemStack stack) { for (NonNullList<ItemStack> l : compartments) { if (slot < l.size()) { l.set(slot, stack); return; } slot -= l.size(); } }
    @Override public ItemStack removeItem(int slot, int amount) { ItemStack s = getItem(slot); return s.isEmpty() ? ItemStack.EMPTY : s.split(amount); }
    @Override public ItemStack removeItemNoUpdate(int slot) { ItemStack s = getItem(slot); setItem(slot, ItemStack.EMPTY); return s; }
    @Override public void setChanged() {}
    @Override public boolean stillValid(Player player) { return player == this.player; }
    @Override public void clearContent() { compartments.forEach(NonNullList::clear); }
}
