// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.ShapedRecipePattern, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ShapedRecipePattern {
    private final Map<Character, Ingredient> key;
    private final List<String> pattern;

    private ShapedRecipePattern(Map<Character, Ingredient> key, List<String> pattern) { this.key = new TreeMap<>(key); this.pattern = pattern; }

    /**
     * Checks nothing, unlike the game, which rejects unused or undefined pattern keys.
     */
    public static ShapedRecipePattern of(Map<Character, Ingredient> key, List<String> pattern) { return new ShapedRecipePattern(key, pattern); }

    public void toJson(JsonObject json) {
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.toJson()));
        json.add("key", keys);
        json.add("pattern", new Gson().toJsonTree(pattern));
    }
}
