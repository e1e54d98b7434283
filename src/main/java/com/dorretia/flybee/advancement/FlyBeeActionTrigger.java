package com.dorretia.flybee.advancement;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/**
 * The single flybee:action trigger; a criterion's conditions name the action key it waits for,
 * e.g. {"trigger": "flybee:action", "conditions": {"action": "first_flight"}}.
 */
public class FlyBeeActionTrigger extends SimpleCriterionTrigger<FlyBeeActionTrigger.TriggerInstance> {

    @Override
    public Codec<TriggerInstance> codec() {
        return TriggerInstance.CODEC;
    }

    /** Awards every criterion of this player's advancements that names the action. */
    public void trigger(ServerPlayer player, String action) {
        // Matching is exact and case-sensitive, so a criterion whose action differs in any
        // character is never awarded.
        this.trigger(player, instance -> instance.action().equals(action));
    }

    public record TriggerInstance(String action) implements SimpleCriterionTrigger.SimpleInstance {
        /**
         * The action field is required; an advancement whose conditions lack it fails to decode.
         */
        public static final Codec<TriggerInstance> CODEC =
                Codec.STRING.fieldOf("action").xmap(TriggerInstance::new, TriggerInstance::action).codec();

        @Override
        public Optional<ContextAwarePredicate> player() {
            // An empty player predicate means any player who fires the action qualifies.
            return Optional.empty();
        }
    }
}
