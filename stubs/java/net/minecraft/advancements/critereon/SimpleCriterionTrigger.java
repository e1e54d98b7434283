// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.critereon.SimpleCriterionTrigger, not the game's code.
package net.minecraft.advancements.critereon;

import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    @SuppressWarnings("unchecked")
    protected void trigger(ServerPlayer player, Predicate<T> predicate) {
        ResourceLocation id = BuiltInRegistries.TRIGGER_TYPES.getKey(this);
        for (AdvancementHolder holder : standin.Host.ADVANCEMENTS.getAllAdvancements()) {
            for (Map.Entry<String, Criterion<?>> e : holder.value().criteria().entrySet()) {
                Criterion<?> c = e.getValue();
                if (c.triggerId().equals(id) && c.triggerInstance() != null && predicate.test((T) c.triggerInstance())) player.getAdvancements().award(holder, e.getKey());
            }
        }
    }

    public interface SimpleInstance {
        Optional<ContextAwarePredicate> player();
    }
}
