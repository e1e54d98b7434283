// Stand-in for Minecraft 1.21.1 net.minecraft.data.recipes.RecipeProvider, not the game's code.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override public void run() {
        // The advancement argument is ignored; the game also saves it as JSON.
        buildRecipes((id, recipe, advancement) -> DataProvider.saveStable(recipe.toJson(), output.getOutputFolder().resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json")));
    }
}
