// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.CriterionTrigger, not the game's code.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

public interface CriterionTrigger<T> {
    Codec<T> codec();
}
