// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.Attribute, not the game's code.
package net.minecraft.world.entity.ai.attributes;

public abstract class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }

    public String getDescriptionId() { return descriptionId; }
    public double getDefaultValue() { return defaultValue; }
}
