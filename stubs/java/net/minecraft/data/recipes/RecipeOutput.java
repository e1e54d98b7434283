// Stand-in for Minecraft 1.21.1 net.minecraft.data.recipes.RecipeOutput, not the game's code.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    /**
     * Lacks the game's advancement() builder method.
     */
    void accept(ResourceLocation id, Recipe<?> recipe, @Nullable AdvancementHolder advancement);
}
