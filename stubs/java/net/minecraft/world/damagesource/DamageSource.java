// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageSource, not the game's code.
package net.minecraft.world.damagesource;

import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> TAGS = Map.of(
            DamageTypeTags.IS_FALL, Set.of(DamageTypes.FALL),
            DamageTypeTags.BYPASSES_INVULNERABILITY, Set.of(DamageTypes.FELL_OUT_OF_WORLD));
    private final Holder<DamageType> type;
    @Nullable private final Entity directEntity;
    @Nullable private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) { this.type = type; this.directEntity = directEntity; this.causingEntity = causingEntity; }

    @Nullable public Entity getEntity() { return causingEntity; }
    @Nullable public Entity getDirectEntity() { return directEntity; }
    public DamageType type() { return type.value(); }
    public String getMsgId() { return type().msgId(); }
    public boolean is(ResourceKey<DamageType> key) { return type.unwrapKey().map(key::equals).orElse(false); }
    public boolean is(TagKey<DamageType> tag) { return type.unwrapKey().map(k -> TAGS.getOrDefault(tag, Set.of()).contains(k)).orElse(false); }

    @Override public String toString() { return "DamageSource (" + getMsgId() + ")"; }
}
