// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.model.generators.ItemModelBuilder, not the game's code.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

public class ItemModelBuilder {
    final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    ItemModelBuilder(String parent) { json.addProperty("parent", ItemModelProvider.loc(parent)); }

    /**
     * Unlike NeoForge, no check that the texture exists.
     */
    public ItemModelBuilder texture(String key, String texture) { json.add("textures", textures); textures.addProperty(key, ItemModelProvider.loc(texture)); return this; }
}
