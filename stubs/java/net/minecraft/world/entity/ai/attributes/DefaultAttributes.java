// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.DefaultAttributes, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Bee;

public class DefaultAttributes {
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.BEE, Bee.createAttributes().build(), EntityType.PLAYER, LivingEntity.createLivingAttributes().build()));
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
}
