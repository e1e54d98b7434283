// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.Items, not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class Items {
    /**
     * Most entries are plain items not tied to a block, so block items such as cake or barrel get
     * no BY_BLOCK entry, unlike the game.
     */
    public static final Item AIR = simple("air", 64), STONE = block("stone", Blocks.STONE), DANDELION = block("dandelion", Blocks.DANDELION),
            IRON_BLOCK = simple("iron_block", 64), SLIME_BLOCK = simple("slime_block", 64), HONEY_BLOCK = simple("honey_block", 64), COBWEB = simple("cobweb", 64),
            WHITE_WOOL = simple("white_wool", 64), BARREL = simple("barrel", 64), BEE_NEST = simple("bee_nest", 64), CAKE = simple("cake", 1), FEATHER = simple("feather", 64),
            LEATHER = simple("leather", 64), SLIME_BALL = simple("slime_ball", 64), ELYTRA = simple("elytra", 1), NAME_TAG = simple("name_tag", 64),
            IRON_HORSE_ARMOR = simple("iron_horse_armor", 1), GOLDEN_HORSE_ARMOR = simple("golden_horse_armor", 1), DIAMOND_HORSE_ARMOR = simple("diamond_horse_armor", 1),
            HONEYCOMB = simple("honeycomb", 64), GLASS_BOTTLE = simple("glass_bottle", 64), HONEY_BOTTLE = simple("honey_bottle", 16);

    private static Item simple(String name, int stacksTo) { return register(name, new Item(new Item.Properties().stacksTo(stacksTo))); }
    private static Item block(String name, Block block) { return register(name, new BlockItem(block, new Item.Properties())); }
    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
