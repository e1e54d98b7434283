/*
 * A plain item that adds one grey, translated description line to its tooltip.
 */
package com.dorretia.flybee.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/** Placed in a bee's totem slot, it revives the bee once. */
public class BeeTotemItem extends Item {

    public BeeTotemItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Gray styling sets the line apart from the item name above it.
        tooltip.add(Component.translatable("item.flybee.bee_totem.desc").withStyle(ChatFormatting.GRAY));
    }
}
