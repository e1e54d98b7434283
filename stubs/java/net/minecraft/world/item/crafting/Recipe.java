// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Recipe (written as data-run JSON), not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public interface Recipe<T> {
    JsonObject toJson();

    static JsonObject toJson(String type, String group, CraftingBookCategory category) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.getSerializedName());
        if (!group.isEmpty()) json.addProperty("group", group);
        return json;
    }

    /**
     * Writes no components, unlike the game's result stack codec.
     */
    static JsonObject stackToJson(ItemStack stack) {
        JsonObject json = new JsonObject();
        json.addProperty("count", stack.getCount());
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        return json;
    }
}
