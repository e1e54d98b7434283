// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.model.generators.ItemModelProvider, not the game's code.
package net.neoforged.neoforge.client.model.generators;

import java.util.Map;
import java.util.TreeMap;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final Map<String, ItemModelBuilder> generatedModels = new TreeMap<>();
    private final PackOutput output;
    protected final String modid;

    /**
     * Ignores existingFileHelper, so missing parents and textures pass, where NeoForge throws.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; this.modid = modid; }

    protected abstract void registerModels();

    static String loc(String id) { return id.contains(":") ? id : "minecraft:" + id; }

    public ItemModelBuilder withExistingParent(String name, String parent) {
        ItemModelBuilder builder = new ItemModelBuilder(parent);
        generatedModels.put(name.contains(":") ? name : modid + ":" + name, builder);
        return builder;
    }

    @Override public void run() {
        registerModels();
        generatedModels.forEach((name, model) -> DataProvider.saveStable(model.json, output.getOutputFolder().resolve("assets/" + name.replace(":", "/models/item/") + ".json")));
    }
}
