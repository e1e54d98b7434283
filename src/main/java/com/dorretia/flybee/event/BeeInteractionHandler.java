/*
 * Routes a player's right-click on a bee to an action chosen by the held item. On a rideable bee
 * the checks run in a fixed order: name tag, backpack, armor, totem, pollen, then empty hand. Most
 * of them first require the bee's control check to pass. On a plain bee only a saddle does
 * anything, and it converts the bee. Each handled case cancels the event through consume on both
 * sides, while world changes run only on the server. Unhandled cases return with the event
 * untouched, so vanilla behaviour continues.
 */
package com.dorretia.flybee.event;

import com.dorretia.flybee.advancement.FBAdvancementTriggers;
import com.dorretia.flybee.entity.RideableBee;
import com.dorretia.flybee.entity.SaddleType;
import com.dorretia.flybee.item.BeeArmorItem;
import com.dorretia.flybee.item.BeeBackpackItem;
import com.dorretia.flybee.item.BeeSaddleItem;
import com.dorretia.flybee.registry.FBItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * 监听玩家与原版蜜蜂 / 大黄蜂的交互：
 *  <ul>
 *    <li>对普通蜜蜂使用鞍：转换成大黄蜂</li>
 *    <li>用命名牌命名大黄蜂并成为其主人</li>
 *    <li>用蜂背带收纳大黄蜂</li>
 *    <li>给大黄蜂佩戴铁/金/钻石盔甲</li>
 *    <li>给大黄蜂添加图腾或花粉瓶</li>
 *    <li>对大黄蜂右键空手：直接骑乘</li>
 *  </ul>
 */
public final class BeeInteractionHandler {

    private BeeInteractionHandler() {}

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack stack = event.getItemStack();
        if (!(event.getTarget() instanceof Bee bee)) return;

        // ----- 对 RideableBee：命名 / 收纳 / 盔甲 / 图腾 / 花粉 / 骑乘 -----
        if (bee instanceof RideableBee rideable) {
            // A name tag counts only once it has been renamed. A blank tag falls through the later
            // checks and ends unhandled.
            if (stack.is(Items.NAME_TAG) && stack.has(DataComponents.CUSTOM_NAME)) {
                if (!rideable.canBeControlledBy(player)) {
                    denyOwnership(player, level);
                    consume(event, level);
                    return;
                }
                if (!level.isClientSide) {
                    rideable.setCustomName(stack.get(DataComponents.CUSTOM_NAME));
                    // Naming also transfers ownership to the naming player, which is why the
                    // control check above must pass first.
                    rideable.setOwner(player.getUUID());
                    if (!player.getAbilities().instabuild) {
                        stack.shrink(1);
                    }
                    FBAdvancementTriggers.fire(player, FBAdvancementTriggers.NAME_BEE);
                }
                consume(event, level);
                return;
            }
            if (stack.getItem() instanceof BeeBackpackItem) {
                // A backpack that already holds a bee is left alone, and the event stays
                // uncancelled.
                if (BeeBackpackItem.hasBee(stack)) return;
                if (!rideable.canBeControlledBy(player)) {
                    denyOwnership(player, level);
                    consume(event, level);
                    return;
                }
                if (!level.isClientSide) {
                    // The filled backpack is a new one-item stack and the held stack loses one
                    // item. The filled one goes into the inventory or, if that is full, drops at
                    // the player.
                    ItemStack filled = BeeBackpackItem.storeBee(rideable, stack);
                    stack.shrink(1);
                    if (!player.getInventory().add(filled)) {
                        player.drop(filled, false);
                    }
                    // Removing the bee after serializing it leaves the stored copy as the only
                    // one.
                    rideable.discard();
                }
                consume(event, level);
                return;
            }
            if (stack.getItem() instanceof BeeArmorItem) {
                if (!level.isClientSide) {
                    // Armor is consumed only when tryEquipArmor reports success. No control check
                    // is made for this item.
                    if (rideable.tryEquipArmor(stack)) {
                        if (!player.getAbilities().instabuild) stack.shrink(1);
                        FBAdvancementTriggers.fire(player, FBAdvancementTriggers.EQUIP_ARMOR);
                    }
                }
                consume(event, level);
                return;
            }
            if (stack.is(FBItems.BEE_TOTEM.get())) {
                if (!rideable.canBeControlledBy(player)) {
                    denyOwnership(player, level);
                    consume(event, level);
                    return;
                }
                if (!level.isClientSide) {
                    if (rideable.tryAddTotem(stack) && !player.getAbilities().instabuild) {
                        stack.shrink(1);
                    }
                }
                consume(event, level);
                return;
            }
            if (stack.is(FBItems.POLLEN_BOTTLE.get())) {
                // Whatever happens to the pollen bottle is left to tryAddPollen; nothing is shrunk
                // here.
                if (!level.isClientSide) rideable.tryAddPollen(stack);
                consume(event, level);
                return;
            }
            if (stack.isEmpty()) {
                if (!rideable.canBeControlledBy(player)) {
                    denyOwnership(player, level);
                    consume(event, level);
                    return;
                }
                if (!level.isClientSide) {
                    player.startRiding(rideable);
                }
                consume(event, level);
                return;
            }
            // Any other held item on a rideable bee leaves the event uncancelled.
            return;
        }

        // ----- 原版蜜蜂：装鞍 -----
        if (stack.getItem() instanceof BeeSaddleItem saddleItem) {
            if (!level.isClientSide) {
                SaddleType type = saddleItem.saddleType();
                RideableBee rb = RideableBee.convertFrom(bee, type);
                // The saddle is used up only if conversion returned a bee, and never in creative
                // mode.
                if (rb != null && !player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            consume(event, level);
        }
    }

    /**
     * Cancelling stops the vanilla interaction. sidedSuccess reports SUCCESS on the client, so the
     * hand swings, and CONSUME on the server.
     */
    private static void consume(PlayerInteractEvent.EntityInteract event, Level level) {
        event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
        event.setCanceled(true);
    }

    /**
     * The refusal appears on the action bar and is sent only from the server, so it shows once.
     */
    private static void denyOwnership(Player player, Level level) {
        if (!level.isClientSide) {
            player.displayClientMessage(
                    Component.translatable("message.flybee.not_owner"),
                    true);
        }
    }
}
