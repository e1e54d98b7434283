// Stand-in for Minecraft 1.21.1 net.minecraft.world.SimpleContainer, not the game's code.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.EMPTY); }
    public void addListener(ContainerListener listener) { listeners.add(listener); }
    @Override public int getContainerSize() { return items.length; }
    @Override public ItemStack getItem(int slot) { return items[slot]; }
    /**
     * Stores the stack as given, while the game also trims it to the slot's stack limit.
     */
    @Override public void setItem(int slot, ItemStack stack) { items[slot] = stack; setChanged(); }
    @Override public void setChanged() { listeners.forEach(l -> l.containerChanged(this)); }
}
