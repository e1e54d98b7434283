// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.ShapelessRecipe, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ShapelessRecipe implements Recipe<Object> {
    private final String group;
    private final CraftingBookCategory category;
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.group = group; this.category = category; this.result = result; this.ingredients = ingredients;
    }

    @Override
    public JsonObject toJson() {
        if (ingredients.isEmpty() || ingredients.size() > 9) throw new IllegalStateException("A shapeless recipe takes 1 to 9 ingredients");
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        if (!group.isEmpty()) json.addProperty("group", group);
        json.addProperty("category", category.getSerializedName());
        JsonArray list = new JsonArray();
        ingredients.forEach(i -> list.add(i.toJson()));
        json.add("ingredients", list);
        json.add("result", Recipe.stackToJson(result));
        return json;
    }
}
