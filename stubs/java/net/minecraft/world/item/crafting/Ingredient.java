// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Ingredient, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final List<JsonObject> values;

    private Ingredient(List<JsonObject> values) { this.values = values; }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Stream.of(items).map(i -> value("item", BuiltInRegistries.ITEM.getKey(i.asItem()).toString())).toList()); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(value("tag", tag.location().toString()))); }

    private static JsonObject value(String key, String id) { JsonObject json = new JsonObject(); json.addProperty(key, id); return json; }

    public JsonElement toJson() {
        if (values.size() == 1) return values.get(0).deepCopy();
        JsonArray array = new JsonArray();
        values.forEach(v -> array.add(v.deepCopy()));
        return array;
    }
}
