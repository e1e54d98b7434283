// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.AttributeSupplier, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> values = new HashMap<>();
    public static Builder builder() { return new Builder(); }
    /**
     * A missing attribute throws NullPointerException here; the game throws
     * IllegalArgumentException.
     */
    public double getValue(Holder<Attribute> attribute) { return values.get(attribute); }

    public static class Builder {
        private final AttributeSupplier supplier = new AttributeSupplier();
        public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().defaultValue); }
        public Builder add(Holder<Attribute> attribute, double value) { supplier.values.put(attribute, value); return this; }
        public AttributeSupplier build() { return supplier; }
    }
}
