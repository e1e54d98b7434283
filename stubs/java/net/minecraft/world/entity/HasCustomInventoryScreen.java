// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.HasCustomInventoryScreen, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

public interface HasCustomInventoryScreen {
    void openCustomInventoryScreen(Player player);
}
