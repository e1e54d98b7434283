// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.CraftingBookCategory, not the game's code.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    MISC;

    public String getSerializedName() { return "misc"; }
}
