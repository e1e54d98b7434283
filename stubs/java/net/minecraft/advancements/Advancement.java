// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.Advancement, not the game's code.
package net.minecraft.advancements;

import java.util.Map;

public record Advancement(Map<String, Criterion<?>> criteria) {
}
