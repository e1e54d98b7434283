// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.AdvancementProgress, not the game's code.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> left;

    public AdvancementProgress(Collection<String> criteria) { left = new HashSet<>(criteria); }

    /**
     * Needs every criterion, without the library's any-of requirement groups.
     */
    public boolean isDone() { return left.isEmpty(); }
    public boolean grantProgress(String criterion) { return left.remove(criterion); }
}
