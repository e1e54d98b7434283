// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Ingredient, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final JsonElement json;

    private Ingredient(JsonElement json) { this.json = json; }

    public static Ingredient of(ItemLike... items) {
        JsonArray a = new JsonArray();
        for (ItemLike i : items) a.add(value("item", BuiltInRegistries.ITEM.getKey(i.asItem()).toString()));
        return new Ingredient(a.size() == 1 ? a.get(0) : a);
    }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(value("tag", tag.location().toString())); }
    private static JsonObject value(String key, String id) { JsonObject json = new JsonObject(); json.addProperty(key, id); return json; }

    public JsonElement toJson() { return json; }
}
