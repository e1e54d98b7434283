// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.critereon.SimpleCriterionTrigger, not the game's code.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    @SuppressWarnings("unchecked")
    protected void trigger(ServerPlayer player, Predicate<T> predicate) {
        // Scans all advancements and ignores player(), unlike the library, which tests it on the
        // player's listeners.
        ResourceLocation id = BuiltInRegistries.TRIGGER_TYPES.getKey(this);
        for (AdvancementHolder holder : standin.Host.ADVANCEMENTS.getAllAdvancements())
            holder.value().criteria().forEach((key, c) -> { if (c.triggerId().equals(id) && predicate.test((T) c.triggerInstance())) player.getAdvancements().award(holder, key); });
    }

    public interface SimpleInstance {
        Optional<ContextAwarePredicate> player();
    }
}
