// Stand-in for Minecraft 1.21.1 net.minecraft.data.recipes.RecipeProvider, not the game's code.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override
    public void run() throws IOException {
        registries.join();
        Set<ResourceLocation> seen = new HashSet<>();
        try {
            buildRecipes((id, recipe, advancement) -> {
                if (!seen.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                try {
                    DataProvider.saveStable(recipe.toJson(), output.getOutputFolder().resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json"));
                } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        } catch (UncheckedIOException e) { throw e.getCause(); }
    }
}
