/*
 * Generates the mod's crafting recipes. Nearly every recipe goes through workstation, which turns
 * a key map and symbol rows into a shaped pattern, wraps it in a WorkstationRecipe from the
 * honeycomb tools library, and emits it under a flybee id. beeArmor is a fixed honeycomb-ring
 * layout built on workstation. Only the guide book is a plain vanilla shapeless recipe.
 */
package com.dorretia.flybee.data;

import com.dorretia.flybee.registry.FBBlocks;
import com.dorretia.flybee.registry.FBItems;
import com.dorretia.honeycombtools.recipe.WorkstationRecipe;
import com.dorretia.honeycombtools.registry.HItems;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipePattern;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/**
 * Flybee 用レシピ。HoneycombTools の WorkstationRecipe を再利用するシリーズが中心。
 */
public final class FBRecipeProvider extends RecipeProvider {
    /**
     * The registries future is passed only to the superclass; the recipes below never read it.
     */
    public FBRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput out) {
        // Honeycomb Saddle
        workstation(out, "honeycomb_saddle", new ItemStack(FBItems.HONEYCOMB_SADDLE.get()),
                Map.of(
                        'H', Ingredient.of(Items.HONEYCOMB),
                        'L', Ingredient.of(Items.LEATHER)
                ),
                "  H",
                "LLL",
                "L  "
        );
        // Quality Honeycomb Saddle
        workstation(out, "quality_honeycomb_saddle", new ItemStack(FBItems.QUALITY_HONEYCOMB_SADDLE.get()),
                Map.of(
                        'S', Ingredient.of(Items.SLIME_BALL),
                        'D', Ingredient.of(FBItems.HONEYCOMB_SADDLE.get()),
                        'F', Ingredient.of(Items.FEATHER),
                        'Q', Ingredient.of(HItems.QUALITY_HONEYCOMB.get()),
                        'W', Ingredient.of(Items.COBWEB)
                ),
                "SDF",
                "QWQ",
                "FQS"
        );
        // Supreme Honeycomb Saddle
        workstation(out, "supreme_honeycomb_saddle", new ItemStack(FBItems.SUPREME_HONEYCOMB_SADDLE.get()),
                Map.of(
                        'M', Ingredient.of(HItems.SUPREME_HONEYCOMB.get()),
                        'D', Ingredient.of(FBItems.QUALITY_HONEYCOMB_SADDLE.get()),
                        'E', Ingredient.of(Items.ELYTRA),
                        'B', Ingredient.of(Items.SLIME_BLOCK),
                        'W', Ingredient.of(Items.WHITE_WOOL),
                        'C', Ingredient.of(Items.CAKE)
                ),
                "MDM",
                "EBE",
                "WCW"
        );
        // Bee Spawner — 上下段 I(鉄ブロック) + 中段両端 S(Supreme Honeycomb) + 中央 T(Bee Totem)
        workstation(out, "bee_spawner", new ItemStack(FBBlocks.BEE_SPAWNER_ITEM.get()),
                Map.of(
                        'I', Ingredient.of(Items.IRON_BLOCK),
                        'S', Ingredient.of(HItems.SUPREME_HONEYCOMB.get()),
                        'T', Ingredient.of(FBItems.BEE_TOTEM.get())
                ),
                "III",
                "STS",
                "III"
        );
        // Bee Backpack (from a bee nest or a barrel)
        workstation(out, "bee_backpack_from_nest", new ItemStack(FBItems.BEE_BACKPACK.get()),
                Map.of(
                        'L', Ingredient.of(Items.LEATHER),
                        'B', Ingredient.of(Items.BEE_NEST)
                ),
                "LLL",
                "LBL",
                "LLL"
        );
        // Both backpack recipes give the same item, so only their ids tell them apart, and each
        // needs a distinct one.
        workstation(out, "bee_backpack_from_barrel", new ItemStack(FBItems.BEE_BACKPACK.get()),
                Map.of(
                        'H', Ingredient.of(Items.HONEYCOMB),
                        'B', Ingredient.of(Items.BARREL)
                ),
                "HHH",
                "HBH",
                "HHH"
        );
        // Pollen Bottle
        workstation(out, "pollen_bottle", new ItemStack(FBItems.POLLEN_BOTTLE.get(), 1),
                Map.of(
                        'F', Ingredient.of(ItemTags.FLOWERS),
                        'H', Ingredient.of(Items.HONEY_BOTTLE)
                ),
                "F",
                "H"
        );

        // Bee armor — ハニカムで囲み、中央に対応する馬鎧
        beeArmor(out, "iron_honeycomb_armor",    Items.IRON_HORSE_ARMOR,      FBItems.IRON_HONEYCOMB_ARMOR.get());
        // Each armor tier takes the horse armor of the matching material: iron, golden or diamond.
        beeArmor(out, "gold_honeycomb_armor",    Items.GOLDEN_HORSE_ARMOR,    FBItems.GOLD_HONEYCOMB_ARMOR.get());
        beeArmor(out, "diamond_honeycomb_armor", Items.DIAMOND_HORSE_ARMOR,   FBItems.DIAMOND_HONEYCOMB_ARMOR.get());

        // Guide Book (vanilla shapeless)
        NonNullList<Ingredient> guideIngredients = NonNullList.create();
        // A single honey bottle is the only ingredient.
        guideIngredients.add(Ingredient.of(Items.HONEY_BOTTLE));
        // The empty string is the recipe book group, so this recipe shares no group with others.
        var guideRecipe = new ShapelessRecipe(
                "",
                CraftingBookCategory.MISC,
                new ItemStack(FBItems.GUIDE_BOOK.get()),
                guideIngredients
        );
        // Passing null for the advancement means no recipe-unlock advancement is written for this
        // recipe.
        out.accept(id("guide_book"), guideRecipe, null);
    }

    /**
     * Eight honeycombs ring the horse armor. For example, the iron tier turns 8 honeycombs plus
     * one iron horse armor into one Iron Honeycomb Armor.
     */
    private void beeArmor(RecipeOutput out, String name, Item horseArmor, Item result) {
        workstation(out, name, new ItemStack(result),
                Map.of(
                        'H', Ingredient.of(Items.HONEYCOMB),
                        'A', Ingredient.of(horseArmor)
                ),
                "HHH",
                "HAH",
                "HHH"
        );
    }

    /**
     * Each row string is one grid row and each character a key from the map. A space marks an
     * empty slot, so "  H" leaves the first two slots empty. Rows may be smaller than 3x3, as the
     * one-wide, two-tall pollen bottle pattern shows.
     */
    private void workstation(RecipeOutput out, String id, ItemStack result,
                             Map<Character, Ingredient> keys, String... rows) {
        // ShapedRecipePattern.of rejects a row symbol missing from the map and a map entry the
        // rows never use, so keys and rows must match exactly.
        ShapedRecipePattern pattern = ShapedRecipePattern.of(keys, List.of(rows));
        // The result stack's count is the output count, and the empty group matches the guide book
        // recipe.
        var recipe = new WorkstationRecipe("", CraftingBookCategory.MISC, pattern, result);
        out.accept(id(id), recipe, null);
    }

    /**
     * Every recipe id is in the flybee namespace, with the given name as its path.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("flybee", path);
    }
}
