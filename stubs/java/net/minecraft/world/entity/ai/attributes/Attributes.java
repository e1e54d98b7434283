// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.Attributes, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> FLYING_SPEED = register(0.4), MAX_HEALTH = register(20.0);
    private static Holder<Attribute> register(double defaultValue) { return Holder.direct(new Attribute(defaultValue) {}); }
}
