// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.Item, not the game's code.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    @Override public Item asItem() { return this; }
    public String getDescriptionId() { ResourceLocation key = BuiltInRegistries.ITEM.getKey(this); return "item." + key.getNamespace() + "." + key.getPath(); }
    /**
     * Always passes here; the game starts eating when the stack has a food component.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}

    public static class Properties {
        int maxStackSize = 64;
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        /**
         * Rarity is ignored here; the game stores it in the properties.
         */
        public Properties rarity(Rarity rarity) { return this; }
    }

    public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
}
