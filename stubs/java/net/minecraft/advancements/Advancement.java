// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.Advancement, not the game's code.
package net.minecraft.advancements;

import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public record Advancement(Optional<ResourceLocation> parent, Map<String, Criterion<?>> criteria) {
}
