// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.ItemStack, not the game's code.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    @Nullable private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public void consume(int amount, @Nullable LivingEntity entity) { if (!(entity instanceof Player p && p.getAbilities().instabuild)) shrink(amount); }
    /**
     * Read from the item, ignoring any stack-size component on this stack, unlike the game.
     */
    public int getMaxStackSize() { return getItem().maxStackSize; }
    public boolean is(Item other) { return getItem() == other; }

    @Nullable public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    @Nullable public <T> T remove(DataComponentType<? extends T> type) { return (T) components.remove(type); }
    @Nullable public <T> T set(DataComponentType<? super T> type, @Nullable T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }

    /**
     * An empty stack copies to a new stack here; the game returns EMPTY.
     */
    public ItemStack copy() { return copyWithCount(getCount()); }
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
    public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, getCount())); shrink(part.count); return part; }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.is(b.getItem()); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && a.components.equals(b.components); }

    /**
     * Only id and count are written; the game also saves the stack's components.
     */
    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        return tag;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        CompoundTag c = (CompoundTag) tag;
        return Optional.ofNullable(BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(c.getString("id")))).map(i -> new ItemStack(i, c.getInt("count")));
    }
}
