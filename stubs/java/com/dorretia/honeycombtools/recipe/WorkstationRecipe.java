// Stand-in for HoneycombTools com.dorretia.honeycombtools.recipe.WorkstationRecipe, not the library's code.
package com.dorretia.honeycombtools.recipe;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.ShapedRecipePattern;

public class WorkstationRecipe implements Recipe<Object> {
    private final JsonObject json;

    public WorkstationRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) {
        json = Recipe.toJson("honeycombtools:workstation", group, category);
        pattern.toJson(json);
        json.add("result", Recipe.stackToJson(result));
    }

    @Override public JsonObject toJson() { return json; }
}
