// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.AdvancementProgress, not the game's code.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> criteria = new LinkedHashMap<>();

    public AdvancementProgress(Collection<String> criteria) { criteria.forEach(c -> this.criteria.put(c, false)); }

    public boolean isDone() { return !criteria.isEmpty() && !criteria.containsValue(false); }
    public boolean grantProgress(String criterion) { return criteria.replace(criterion, false, true); }
}
