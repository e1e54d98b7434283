/*
 * Makes a drinkable item. Using it starts drinking at once with the drink animation, and the drink
 * lasts DRINK_DURATION ticks. When it finishes, the server fires the hay-fever action for a player
 * drinker. One item is consumed: the last one becomes a glass bottle in hand, otherwise a
 * non-creative player gets the bottle added to the inventory or dropped.
 */
package com.dorretia.flybee.item;

import com.dorretia.flybee.advancement.FBAdvancementTriggers;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/** Bee fuel; drunk like a honey bottle, it gives the drinker hay fever (see SneezeHandler). */
public class PollenBottleItem extends Item {
    /**
     * Ticks of drinking: 40 ticks is two seconds at 20 ticks per second.
     */
    private static final int DRINK_DURATION = 40;

    public PollenBottleItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Advancements are tracked on the server player, so the client skips this.
        if (!level.isClientSide && entity instanceof Player player) {
            FBAdvancementTriggers.fire(player, FBAdvancementTriggers.HAY_FEVER);
        }
        // A creative player's stack is therefore not emptied, and the check below also gives that
        // player no extra bottle.
        stack.consume(1, entity);
        // Example: drinking a single bottle empties the stack, and the returned glass bottle
        // replaces it in the hand.
        if (stack.isEmpty()) return new ItemStack(Items.GLASS_BOTTLE);
        // Like a honey bottle, a drink from a larger stack hands the empty bottle back separately.
        if (entity instanceof Player player && !player.getAbilities().instabuild) {
            ItemStack bottle = new ItemStack(Items.GLASS_BOTTLE);
            if (!player.getInventory().add(bottle)) player.drop(bottle, false);
        }
        return stack;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return DRINK_DURATION;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Starts use at once, so finishUsingItem runs after getUseDuration ticks of holding.
        return ItemUtils.startUsingInstantly(level, player, hand);
    }
}
