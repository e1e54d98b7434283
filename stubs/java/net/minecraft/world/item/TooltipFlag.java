// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.TooltipFlag, not the game's code.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}
