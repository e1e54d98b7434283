// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screens.inventory.MenuAccess, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
    T getMenu();
}
