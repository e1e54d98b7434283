// Stand-in for NeoForge 21.1 net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent, not the game's code.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;
    LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) { super(entity); this.item = item; }
    public ItemStack getItem() { return item; }

    public static class Finish extends LivingEntityUseItemEvent {
        public Finish(LivingEntity entity, ItemStack item) { super(entity, item); }
    }
}
