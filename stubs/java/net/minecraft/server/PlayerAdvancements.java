// Stand-in for Minecraft 1.21.1 net.minecraft.server.PlayerAdvancements, not the game's code.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

public class PlayerAdvancements {
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) { return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.value().criteria().keySet())); }
    /**
     * Only records the criterion, while the game also grants the rewards once the advancement is
     * done.
     */
    public boolean award(AdvancementHolder advancement, String criterionKey) { return getOrStartProgress(advancement).grantProgress(criterionKey); }
}
