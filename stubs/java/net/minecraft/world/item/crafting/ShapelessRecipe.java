// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.ShapelessRecipe, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ShapelessRecipe implements Recipe<Object> {
    private final JsonObject json;

    public ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        json = Recipe.toJson("minecraft:crafting_shapeless", group, category);
        JsonArray list = new JsonArray();
        ingredients.forEach(i -> list.add(i.toJson()));
        json.add("ingredients", list);
        json.add("result", Recipe.stackToJson(result));
    }

    @Override public JsonObject toJson() { return json; }
}
