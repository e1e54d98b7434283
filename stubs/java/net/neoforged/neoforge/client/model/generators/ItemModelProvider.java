// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.model.generators.ItemModelProvider, not NeoForge's code.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final Map<String, ItemModelBuilder> generatedModels = new TreeMap<>();
    private final PackOutput output;
    protected final String modid;

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; this.modid = modid; }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, String parent) {
        ItemModelBuilder builder = new ItemModelBuilder(parent.contains(":") ? parent : "minecraft:" + parent);
        if (generatedModels.putIfAbsent(name.contains(":") ? name : modid + ":" + name, builder) != null) throw new IllegalStateException("Duplicate model " + name);
        return builder;
    }

    @Override
    public void run() throws IOException {
        generatedModels.clear();
        registerModels();
        for (Map.Entry<String, ItemModelBuilder> e : generatedModels.entrySet()) {
            String[] id = e.getKey().split(":", 2);
            DataProvider.saveStable(e.getValue().toJson(), output.getOutputFolder().resolve("assets/" + id[0] + "/models/item/" + id[1] + ".json"));
        }
    }
}
