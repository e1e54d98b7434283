/*
 * On each login, reads the player's GUIDE_GIVEN attachment. The first time only, it sets the
 * attachment and gives one guide book, dropping the book at the player when the inventory has no
 * room.
 */
package com.dorretia.flybee.event;

import com.dorretia.flybee.registry.FBAttachments;
import com.dorretia.flybee.registry.FBItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** Gives each player one guide book at their first login; the flag is kept across death. */
public final class GuideBookHandler {

    private GuideBookHandler() {}

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (player.getData(FBAttachments.GUIDE_GIVEN)) return;
        // The flag is set before the book is handed over, so a full inventory still counts as
        // given and the book is dropped.
        player.setData(FBAttachments.GUIDE_GIVEN, true);
        ItemStack book = new ItemStack(FBItems.GUIDE_BOOK.get());
        if (!player.getInventory().add(book)) {
            player.drop(book, false);
        }
    }
}
