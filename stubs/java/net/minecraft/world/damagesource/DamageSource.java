// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageSource, not the game's code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable private final Entity entity;

    DamageSource(ResourceKey<DamageType> type, @Nullable Entity entity) { this.type = type; this.entity = entity; }
    @Nullable public Entity getEntity() { return entity; }
    public boolean is(ResourceKey<DamageType> key) { return type == key; }
    /**
     * Maps each of two tags to a single type and any other tag to false, while the game checks tag
     * membership.
     */
    public boolean is(TagKey<DamageType> tag) { return is(tag == DamageTypeTags.IS_FALL ? DamageTypes.FALL : tag == DamageTypeTags.BYPASSES_INVULNERABILITY ? DamageTypes.FELL_OUT_OF_WORLD : null); }
    @Override public String toString() { return "DamageSource (" + type + ")"; }
}
