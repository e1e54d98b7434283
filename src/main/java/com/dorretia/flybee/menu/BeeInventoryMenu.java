package com.dorretia.flybee.menu;

import com.dorretia.flybee.entity.RideableBee;
import com.dorretia.flybee.item.BeeArmorItem;
import com.dorretia.flybee.item.BeeSaddleItem;
import com.dorretia.flybee.registry.FBItems;
import com.dorretia.flybee.registry.FBMenus;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** The bee's four slots (0 armor, 1 pollen, 2 totem, 3 saddle) above the player's inventory. */
public class BeeInventoryMenu extends AbstractContainerMenu {
    /**
     * Bee slots are menu indexes 0-3 and player slots 4-39; quickMoveStack depends on this order.
     */
    private static final int BEE_SLOTS = 4;
    private static final double MAX_DISTANCE = 8.0;

    @Nullable private final RideableBee bee;

    /** Client side: the bee is found by the entity id that RideableBee.openCustomInventoryScreen writes. */
    public BeeInventoryMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        // An unknown id or a non-bee entity gives null here; the menu then uses an empty container
        // and stillValid closes it.
        this(id, inv, inv.player.level().getEntity(buf.readVarInt()) instanceof RideableBee b ? b : null);
    }

    private BeeInventoryMenu(int id, Inventory inv, @Nullable RideableBee bee) {
        this(id, inv, bee != null ? bee.getInventory() : new SimpleContainer(BEE_SLOTS), bee);
    }

    public BeeInventoryMenu(int id, Inventory inv, Container beeInv, @Nullable RideableBee bee) {
        super(FBMenus.BEE_INVENTORY.get(), id);
        this.bee = bee;
        // The four bee slots sit in one centred row; each takes only its own kind of item.
        addBeeSlot(beeInv, 0, s -> s.getItem() instanceof BeeArmorItem);
        addBeeSlot(beeInv, 1, s -> s.is(FBItems.POLLEN_BOTTLE.get()));
        addBeeSlot(beeInv, 2, s -> s.is(FBItems.BEE_TOTEM.get()));
        addBeeSlot(beeInv, 3, s -> s.getItem() instanceof BeeSaddleItem);
        // Player inventory below the label at imageHeight - 94 (90), then the hotbar.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indexes 9-35 are the main grid, at y 102, 120 and 138.
                this.addSlot(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 102 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar indexes 0-8 at y 160, a 4 px gap below the grid's last row (138 + 18 = 156).
            this.addSlot(new Slot(inv, col, 8 + col * 18, 160));
        }
    }

    private void addBeeSlot(Container beeInv, int index, Predicate<ItemStack> accepts) {
        // x = 53 + 18 * index, giving 53, 71, 89 and 107.
        this.addSlot(new Slot(beeInv, index, 53 + index * 18, 40) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return accepts.test(stack);
            }
        });
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Bee slots go to the player's inventory; player stacks go to the bee slot that accepts them.
        boolean moved = index < BEE_SLOTS
                ? this.moveItemStackTo(stack, BEE_SLOTS, this.slots.size(), true)
                : this.moveItemStackTo(stack, 0, BEE_SLOTS, false);
        // Returning EMPTY ends the vanilla shift-click loop, which keeps calling this while it
        // gets a non-empty result.
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu closes when the bee is missing or dead, or once it is 8 blocks or more from the
        // player.
        return this.bee != null && this.bee.isAlive() && this.bee.distanceTo(player) < MAX_DISTANCE;
    }
}
