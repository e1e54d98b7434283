/*
 * Turns a rideable bee into item data and back. storeBee serializes the bee into a STORED_BEE
 * component on a new stack of the same item. useOn reads that component, spawns a new bee from it
 * beside the clicked face, and hands back the stack without the component. hasBee only tests for
 * the component and serves both the interaction handler and the tooltip.
 */
package com.dorretia.flybee.item;

import com.dorretia.flybee.entity.RideableBee;
import com.dorretia.flybee.registry.FBDataComponents;
import com.dorretia.flybee.registry.FBEntities;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * 蜂背带：可以装载一只大黄蜂（保留其所有状态）；
 * 玩家对方块右键即可在点击面旁释放。
 */
public class BeeBackpackItem extends Item {

    public BeeBackpackItem(Properties properties) {
        super(properties);
    }

    public static boolean hasBee(ItemStack stack) {
        return stack.has(FBDataComponents.STORED_BEE.get());
    }

    public static ItemStack storeBee(RideableBee bee, ItemStack backpack) {
        CompoundTag tag = new CompoundTag();
        bee.saveWithoutId(tag);
        // The input stack is left unchanged: the caller shrinks it and hands out this result,
        // which has a count of one.
        ItemStack result = new ItemStack(backpack.getItem());
        result.set(FBDataComponents.STORED_BEE.get(), tag);
        return result;
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        ItemStack stack = ctx.getItemInHand();
        CompoundTag tag = stack.get(FBDataComponents.STORED_BEE.get());
        // An empty backpack passes, so right-clicking a block with it does nothing here.
        if (tag == null) return InteractionResult.PASS;
        if (!level.isClientSide) {
            RideableBee bee = FBEntities.RIDEABLE_BEE.get().create(level);
            if (bee == null) return InteractionResult.PASS;
            bee.load(tag);
            // This is the adjacent block on the clicked face, and the bee is centred on it
            // horizontally. For example, clicking the top of (0, 64, 0) spawns it at (0.5, 65,
            // 0.5).
            BlockPos pos = ctx.getClickedPos().relative(ctx.getClickedFace());
            bee.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5,
                    ctx.getRotation(), 0.0F);
            level.addFreshEntity(bee);
            // The copy keeps the count and other components; only the stored bee is removed.
            ItemStack empty = stack.copy();
            empty.remove(FBDataComponents.STORED_BEE.get());
            if (ctx.getPlayer() != null) {
                ctx.getPlayer().setItemInHand(ctx.getHand(), empty);
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        if (hasBee(stack)) {
            tooltip.add(Component.translatable("item.flybee.bee_backpack.occupied")
                    .withStyle(ChatFormatting.GOLD));
        } else {
            tooltip.add(Component.translatable("item.flybee.bee_backpack.empty")
                    .withStyle(ChatFormatting.GRAY));
        }
    }
}
