package com.dorretia.flybee.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Opens the FlyBee guide; the opener is handed over by client setup, so servers never load the screen. */
public class FBGuideBookItem extends Item {
    /**
     * A no-op until client setup sets one, so on a dedicated server using the book shows nothing.
     */
    private static Runnable guideOpener = () -> {};

    public FBGuideBookItem(Properties properties) {
        super(properties);
    }

    public static void setGuideOpener(Runnable opener) {
        guideOpener = opener;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only the client opens the screen; the server side just reports the use.
        if (level.isClientSide) {
            guideOpener.run();
        }
        // The book is never consumed; the same stack goes back.
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
    }
}
