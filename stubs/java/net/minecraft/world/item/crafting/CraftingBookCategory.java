// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.CraftingBookCategory, not the game's code.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    BUILDING("building"), REDSTONE("redstone"), EQUIPMENT("equipment"), MISC("misc");

    private final String name;

    CraftingBookCategory(String name) { this.name = name; }
    public String getSerializedName() { return name; }
}
