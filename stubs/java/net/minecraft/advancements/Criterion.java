// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.Criterion, not the game's code.
package net.minecraft.advancements;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public record Criterion<T>(ResourceLocation triggerId, @Nullable T triggerInstance) {
}
