// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.ShapedRecipePattern, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ShapedRecipePattern {
    private final Map<Character, Ingredient> key;
    private final List<String> pattern;

    private ShapedRecipePattern(Map<Character, Ingredient> key, List<String> pattern) { this.key = new TreeMap<>(key); this.pattern = List.copyOf(pattern); }

    public static ShapedRecipePattern of(Map<Character, Ingredient> key, List<String> pattern) {
        if (pattern.isEmpty() || pattern.size() > 3) throw new IllegalArgumentException("Invalid pattern: 1 to 3 rows allowed");
        if (key.containsKey(' ')) throw new IllegalArgumentException("Invalid key entry: ' ' is a reserved symbol.");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : pattern) {
            if (row.isEmpty() || row.length() > 3 || row.length() != pattern.get(0).length()) throw new IllegalArgumentException("Invalid pattern: each row must be 1 to 3 wide and the same width");
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
                unused.remove(c);
            }
        }
        if (!unused.isEmpty()) throw new IllegalArgumentException("Key defines symbols that aren't used in pattern: " + unused);
        return new ShapedRecipePattern(key, pattern);
    }

    public void toJson(JsonObject json) {
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.toJson()));
        json.add("key", keys);
    }
}
