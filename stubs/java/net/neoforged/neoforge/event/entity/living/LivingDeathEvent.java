// Stand-in for NeoForge 21.1 net.neoforged.neoforge.event.entity.living.LivingDeathEvent, not the game's code.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingDeathEvent extends LivingEvent implements ICancellableEvent {
    public LivingDeathEvent(LivingEntity entity) { super(entity); }
}
