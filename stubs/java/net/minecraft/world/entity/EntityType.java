// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.EntityType, not the game's code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Bee> BEE = register("bee", Builder.of(Bee::new, MobCategory.CREATURE).sized(0.7F, 0.6F).eyeHeight(0.3F));
    /**
     * With no factory, create throws here; the game's item type builds an ItemEntity.
     */
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(null, MobCategory.CREATURE).sized(0.25F, 0.25F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of(null, MobCategory.CREATURE).sized(0.6F, 1.8F).eyeHeight(1.62F));
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    EntityType(EntityFactory<T> factory, EntityDimensions dimensions) { this.factory = factory; this.dimensions = dimensions; }
    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), builder.build(name)); }
    @Nullable public T create(Level level) { return factory.create(this, level); }
    public EntityDimensions getDimensions() { return dimensions; }
    public String getDescriptionId() { ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this); return "entity." + id.getNamespace() + "." + id.getPath(); }

    public interface EntityFactory<T extends Entity> { @Nullable T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * Drops the category, which the game keeps on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { dimensions = new EntityDimensions(width, height, height * 0.85F); return this; }
        public Builder<T> eyeHeight(float eyeHeight) { dimensions = new EntityDimensions(dimensions.width(), dimensions.height(), eyeHeight); return this; }
        /**
         * Ignores the range; the game uses it to decide how far clients track the entity.
         */
        public Builder<T> clientTrackingRange(int range) { return this; }
        public EntityType<T> build(String key) { return new EntityType<>(factory, dimensions); }
    }
}
