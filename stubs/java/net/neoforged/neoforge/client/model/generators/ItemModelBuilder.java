// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.model.generators.ItemModelBuilder, not NeoForge's code.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class ItemModelBuilder {
    private final String parent;
    private final Map<String, String> textures = new LinkedHashMap<>();

    ItemModelBuilder(String parent) { this.parent = parent; }

    public ItemModelBuilder texture(String key, String texture) { textures.put(key, texture.contains(":") ? texture : "minecraft:" + texture); return this; }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent);
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        return json;
    }
}
