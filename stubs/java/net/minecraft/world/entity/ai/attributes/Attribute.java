// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.Attribute, not the game's code.
package net.minecraft.world.entity.ai.attributes;

public abstract class Attribute {
    final double defaultValue;
    protected Attribute(double defaultValue) { this.defaultValue = defaultValue; }
}
