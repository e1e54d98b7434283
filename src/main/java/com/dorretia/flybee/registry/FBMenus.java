/*
 * Registers the bee inventory menu type. IMenuTypeExtension.create takes a constructor that also
 * receives a network buffer, so the server can send extra data when it opens the menu and the
 * client-side BeeInventoryMenu is built from that data.
 */
package com.dorretia.flybee.registry;

import com.dorretia.flybee.menu.BeeInventoryMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Menu types. */
public final class FBMenus {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "flybee");

    /** Bee storage UI. */
    public static final DeferredHolder<MenuType<?>, MenuType<BeeInventoryMenu>> BEE_INVENTORY =
            MENUS.register("bee_inventory",
                    () -> IMenuTypeExtension.create(BeeInventoryMenu::new));

    /**
     * This must be called with the mod bus during setup before the menu type can be opened.
     */
    public static void register(IEventBus modBus) { MENUS.register(modBus); }

    private FBMenus() {}
}
