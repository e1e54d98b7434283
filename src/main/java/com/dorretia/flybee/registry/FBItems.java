/*
 * Registers the mod's items in one item register: a guide book, three saddle tiers, a backpack,
 * pollen bottles, a totem and three armor tiers. Each is built from its own item class, with stack
 * size and rarity set in its Properties. Two lookup methods turn a SaddleType or ArmorProtection
 * value into the matching registered item, so other code can go from a stored tier back to an
 * item. The holders resolve only after register(modBus) has hooked ITEMS to the mod bus, so the
 * lookups must not run before item registration.
 */
package com.dorretia.flybee.registry;

import com.dorretia.flybee.entity.SaddleType;
import com.dorretia.flybee.item.ArmorProtection;
import com.dorretia.flybee.item.BeeArmorItem;
import com.dorretia.flybee.item.BeeBackpackItem;
import com.dorretia.flybee.item.BeeSaddleItem;
import com.dorretia.flybee.item.BeeTotemItem;
import com.dorretia.flybee.item.FBGuideBookItem;
import com.dorretia.flybee.item.PollenBottleItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Items. */
public final class FBItems {

    /**
     * createItems gives the item form of DeferredRegister, whose register returns DeferredItem
     * holders.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("flybee");

    // ---- Tools ----
    public static final DeferredItem<FBGuideBookItem> GUIDE_BOOK = ITEMS.register("guide_book",
            () -> new FBGuideBookItem(new Item.Properties().stacksTo(1)));

    // ---- Saddles (three tiers) ----
    public static final DeferredItem<BeeSaddleItem> HONEYCOMB_SADDLE = ITEMS.register("honeycomb_saddle",
            () -> new BeeSaddleItem(SaddleType.HONEYCOMB, new Item.Properties().stacksTo(1)));

    /**
     * The saddle tiers differ here only in rarity (common, uncommon, epic), while the tier itself
     * comes from the SaddleType passed to the constructor.
     */
    public static final DeferredItem<BeeSaddleItem> QUALITY_HONEYCOMB_SADDLE = ITEMS.register("quality_honeycomb_saddle",
            () -> new BeeSaddleItem(SaddleType.QUALITY, new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

    public static final DeferredItem<BeeSaddleItem> SUPREME_HONEYCOMB_SADDLE = ITEMS.register("supreme_honeycomb_saddle",
            () -> new BeeSaddleItem(SaddleType.SUPREME, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

    /**
     * Like the saddles, guide book, totem and armor, this item is single-stack, and only the
     * pollen bottle stacks higher.
     */
    public static final DeferredItem<BeeBackpackItem> BEE_BACKPACK = ITEMS.register("bee_backpack",
            () -> new BeeBackpackItem(new Item.Properties().stacksTo(1)));

    /** Stacks to 16. */
    public static final DeferredItem<PollenBottleItem> POLLEN_BOTTLE = ITEMS.register("pollen_bottle",
            () -> new PollenBottleItem(new Item.Properties().stacksTo(16)));

    public static final DeferredItem<BeeTotemItem> BEE_TOTEM = ITEMS.register("bee_totem",
            () -> new BeeTotemItem(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

    // ---- Honeycomb Armor (Iron / Gold / Diamond tiers) ----
    public static final DeferredItem<BeeArmorItem> IRON_HONEYCOMB_ARMOR = ITEMS.register("iron_honeycomb_armor",
            () -> new BeeArmorItem(ArmorProtection.IRON, new Item.Properties().stacksTo(1)));

    public static final DeferredItem<BeeArmorItem> GOLD_HONEYCOMB_ARMOR = ITEMS.register("gold_honeycomb_armor",
            () -> new BeeArmorItem(ArmorProtection.GOLD, new Item.Properties().stacksTo(1)));

    /**
     * Diamond is the only armor tier marked uncommon.
     */
    public static final DeferredItem<BeeArmorItem> DIAMOND_HONEYCOMB_ARMOR = ITEMS.register("diamond_honeycomb_armor",
            () -> new BeeArmorItem(ArmorProtection.DIAMOND, new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

    /** Saddle type → its saddle item. */
    public static Item saddleItem(SaddleType type) {
        // This switch expression has no default, so it must cover every SaddleType constant, and
        // adding a constant without a case here stops compilation.
        return switch (type) {
            case HONEYCOMB -> HONEYCOMB_SADDLE.get();
            case QUALITY -> QUALITY_HONEYCOMB_SADDLE.get();
            case SUPREME -> SUPREME_HONEYCOMB_SADDLE.get();
            // NONE yields air instead of null, so a call such as new ItemStack(saddleItem(NONE))
            // gives an empty stack.
            case NONE -> Items.AIR; // no saddle
        };
    }

    /** Armor tier → its honeycomb armor item. */
    public static Item armorItem(ArmorProtection protection) {
        // With no default, ArmorProtection must have exactly these three constants, and each maps
        // to a real item, with no air fallback as in saddleItem.
        return switch (protection) {
            case IRON -> IRON_HONEYCOMB_ARMOR.get();
            case GOLD -> GOLD_HONEYCOMB_ARMOR.get();
            case DIAMOND -> DIAMOND_HONEYCOMB_ARMOR.get();
        };
    }

    public static void register(IEventBus modBus) { ITEMS.register(modBus); }

    private FBItems() {}
}
