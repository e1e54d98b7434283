// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.Attributes, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 2.0);
    public static final Holder<Attribute> FLYING_SPEED = register("generic.flying_speed", 0.4);
    public static final Holder<Attribute> FOLLOW_RANGE = register("generic.follow_range", 32.0);
    public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", 20.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed", 0.7);

    private static Holder<Attribute> register(String name, double defaultValue) { return Holder.direct(new Attribute("attribute.name." + name, defaultValue) {}); }
}
