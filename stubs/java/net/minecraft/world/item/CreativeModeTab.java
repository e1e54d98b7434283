// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.CreativeModeTab, not the game's code.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private DisplayItemsGenerator generator;

    public static Builder builder() { return new Builder(); }
    public List<ItemStack> getDisplayItems() { List<ItemStack> items = new ArrayList<>(); generator.accept(new ItemDisplayParameters(), items::add); return items; }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();
        /**
         * Title and icon are dropped here; the game's builder keeps both for the tab.
         */
        public Builder title(Component title) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab build() { return tab; }
    }

    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
    public record ItemDisplayParameters() {}
    public interface Output { void accept(ItemStack stack); default void accept(ItemLike item) { accept(new ItemStack(item)); } }
}
