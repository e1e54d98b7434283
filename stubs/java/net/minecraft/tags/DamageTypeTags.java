// Stand-in for Minecraft 1.21.1 net.minecraft.tags.DamageTypeTags, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
    TagKey<DamageType> IS_FALL = create("is_fall");
    TagKey<DamageType> BYPASSES_INVULNERABILITY = create("bypasses_invulnerability");

    private static TagKey<DamageType> create(String name) { return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
