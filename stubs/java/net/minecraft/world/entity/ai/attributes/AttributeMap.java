// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.AttributeMap, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeMap {
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    public boolean hasAttribute(Holder<Attribute> attribute) { return supplier.hasAttribute(attribute); }
    public double getValue(Holder<Attribute> attribute) { return supplier.getValue(attribute); }
}
