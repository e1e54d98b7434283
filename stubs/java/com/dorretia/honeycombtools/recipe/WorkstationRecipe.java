// Stand-in for HoneycombTools com.dorretia.honeycombtools.recipe.WorkstationRecipe, not the library's code.
package com.dorretia.honeycombtools.recipe;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.ShapedRecipePattern;

public class WorkstationRecipe implements Recipe<Object> {
    private final String group;
    private final CraftingBookCategory category;
    private final ShapedRecipePattern pattern;
    private final ItemStack result;

    public WorkstationRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) {
        this.group = group; this.category = category; this.pattern = pattern; this.result = result;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "honeycombtools:workstation");
        if (!group.isEmpty()) json.addProperty("group", group);
        json.addProperty("category", category.getSerializedName());
        pattern.toJson(json);
        json.add("result", Recipe.stackToJson(result));
        return json;
    }
}
