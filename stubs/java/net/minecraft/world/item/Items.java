// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.Items, not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
    public static final Item GRASS_BLOCK = register("grass_block", new BlockItem(Blocks.GRASS_BLOCK, new Item.Properties()));
    public static final Item DIRT = register("dirt", new BlockItem(Blocks.DIRT, new Item.Properties()));
    public static final Item DANDELION = flower(register("dandelion", new BlockItem(Blocks.DANDELION, new Item.Properties())));
    public static final Item POPPY = flower(register("poppy", new BlockItem(Blocks.POPPY, new Item.Properties())));
    public static final Item IRON_BLOCK = simple("iron_block", 64);
    public static final Item SLIME_BLOCK = simple("slime_block", 64);
    public static final Item HONEY_BLOCK = simple("honey_block", 64);
    public static final Item COBWEB = simple("cobweb", 64);
    public static final Item WHITE_WOOL = simple("white_wool", 64);
    public static final Item BARREL = simple("barrel", 64);
    public static final Item BEE_NEST = simple("bee_nest", 64);
    public static final Item CAKE = simple("cake", 1);
    public static final Item FEATHER = simple("feather", 64);
    public static final Item LEATHER = simple("leather", 64);
    public static final Item SLIME_BALL = simple("slime_ball", 64);
    public static final Item ELYTRA = simple("elytra", 1);
    public static final Item NAME_TAG = simple("name_tag", 64);
    public static final Item IRON_HORSE_ARMOR = simple("iron_horse_armor", 1);
    public static final Item GOLDEN_HORSE_ARMOR = simple("golden_horse_armor", 1);
    public static final Item DIAMOND_HORSE_ARMOR = simple("diamond_horse_armor", 1);
    public static final Item HONEYCOMB = simple("honeycomb", 64);
    public static final Item GLASS_BOTTLE = simple("glass_bottle", 64);
    public static final Item HONEY_BOTTLE = simple("honey_bottle", 16);

    private static Item simple(String name, int stacksTo) { return register(name, new Item(new Item.Properties().stacksTo(stacksTo))); }
    private static Item flower(Item item) { item.tags.add(ItemTags.FLOWERS); return item; }
    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
