/*
 * Builds a ten-page, two-language guide and shows it as the current client screen. The game's
 * language setting picks Japanese or English for the title and every page, and that choice runs
 * through all of the page building. buildPages makes the item stacks, then adds text,
 * crafting-grid and item pages in the order the guide will show them. The saddle pages and the
 * spawner page reuse stacks built earlier as ingredients, so each tier's recipe shows the stack
 * from the page before it.
 */
package com.dorretia.flybee.client;

import com.dorretia.flybee.registry.FBBlocks;
import com.dorretia.flybee.registry.FBItems;
import com.dorretia.honeycombtools.client.PagedGuideScreen;
import com.dorretia.honeycombtools.client.PagedGuideScreen.Page;
import com.dorretia.honeycombtools.client.PagedGuideScreen.RecipeData;
import com.dorretia.honeycombtools.registry.HItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Builds and opens the FlyBee usage guide using HoneycombTools' shared
 * {@link PagedGuideScreen} (text / crafting recipe / item pages).
 */
@OnlyIn(Dist.CLIENT)
public final class FBGuideClientHelper {

    /**
     * The private constructor keeps the class from being instantiated; both of its methods are
     * static.
     */
    private FBGuideClientHelper() {}

    /**
     * Builds a fresh page list on every call and hands it to a new PagedGuideScreen, which
     * replaces whatever screen is currently open.
     */
    public static void openGuide() {
        // The check is a prefix match, so any language code beginning with "ja" selects Japanese;
        // every other code falls back to English.
        boolean ja = Minecraft.getInstance().options.languageCode.startsWith("ja");
        Minecraft.getInstance().setScreen(
                new PagedGuideScreen(ja ? "フライビー手引き" : "FlyBee Guide", buildPages(ja)));
    }

    /**
     * Each page picks between two literal strings with the same ja flag, so the title and body of
     * one page never mix languages.
     */
    private static List<Page> buildPages(boolean ja) {
        // These stacks are built anew on each call with the default count of one, and one instance
        // may appear in several grids.
        ItemStack HC = new ItemStack(Items.HONEYCOMB);
        ItemStack LTH = new ItemStack(Items.LEATHER);
        ItemStack SLM = new ItemStack(Items.SLIME_BALL);
        ItemStack SLMB = new ItemStack(Items.SLIME_BLOCK);
        ItemStack FTH = new ItemStack(Items.FEATHER);
        ItemStack COBW = new ItemStack(Items.COBWEB);
        ItemStack ELY = new ItemStack(Items.ELYTRA);
        ItemStack CAKE = new ItemStack(Items.CAKE);
        ItemStack WOOL = new ItemStack(Items.WHITE_WOOL);
        ItemStack FLW = new ItemStack(Items.DANDELION);
        ItemStack HB = new ItemStack(Items.HONEY_BOTTLE);
        ItemStack NEST = new ItemStack(Items.BEE_NEST);
        ItemStack IHORSE = new ItemStack(Items.IRON_HORSE_ARMOR);
        // The HItems and FBItems entries are resolved with get() at build time.
        ItemStack QHC = new ItemStack(HItems.QUALITY_HONEYCOMB.get());
        ItemStack SHC = new ItemStack(HItems.SUPREME_HONEYCOMB.get());
        ItemStack SADDLE = new ItemStack(FBItems.HONEYCOMB_SADDLE.get());
        ItemStack QSADDLE = new ItemStack(FBItems.QUALITY_HONEYCOMB_SADDLE.get());
        ItemStack SSADDLE = new ItemStack(FBItems.SUPREME_HONEYCOMB_SADDLE.get());
        ItemStack IARMOR = new ItemStack(FBItems.IRON_HONEYCOMB_ARMOR.get());
        ItemStack PACK = new ItemStack(FBItems.BEE_BACKPACK.get());
        ItemStack POLLEN = new ItemStack(FBItems.POLLEN_BOTTLE.get());
        ItemStack TOTEM = new ItemStack(FBItems.BEE_TOTEM.get());
        ItemStack IRONB = new ItemStack(Items.IRON_BLOCK);
        ItemStack SPAWNER = new ItemStack(FBBlocks.BEE_SPAWNER_ITEM.get());
        // E fills the grid cells that hold no ingredient.
        ItemStack E = ItemStack.EMPTY;

        // Insertion order here becomes the guide's page order.
        List<Page> pages = new ArrayList<>();

        pages.add(Page.text(ja ? "フライビーへようこそ" : "Welcome to FlyBee",
                ja ? "ハチをハニカムサドルでサドルを付けて乗れます！"
                        + "ハニカム作業台でアイテムをクラフトして、ハチと空の旅を楽しもう。\n\n"
                        + "Rを押してマウント。スニーク(Shift)でdismount。"
                   : "Saddle a bee with a Honeycomb Saddle and ride it through the skies!"
                        + "\n\nCraft items at the Hanikamu Workstation.\n\n"
                        + "Press R to mount. Shift to dismount."));

        // Each recipe array has nine entries, one per crafting cell, with E marking empty cells;
        // SADDLE is the result here and an ingredient on the next page.
        pages.add(Page.recipe(ja ? "ハニカムサドル" : "Honeycomb Saddle",
                ja ? "ハニカム作業台でクラフト\nポーレンが必要。ポーレンが切れると飛行不能。"
                   : "Crafted at Hanikamu Workstation\nNeeds pollen to fly. Empty pollen = no flight.",
                new RecipeData(SADDLE, new ItemStack[]{E, E, HC, LTH, LTH, LTH, LTH, E, E})));

        // The previous tier's SADDLE stack sits among the ingredients, linking this recipe to the
        // one before it.
        pages.add(Page.recipe(ja ? "良質なハニカムサドル" : "Quality Saddle",
                ja ? "ハニカム作業台でクラフト\n高速飛行・ポーレンが必要。"
                   : "Crafted at Hanikamu Workstation\nFaster flight. Still needs pollen.",
                new RecipeData(QSADDLE, new ItemStack[]{SLM, SADDLE, FTH, QHC, COBW, QHC, FTH, QHC, SLM})));

        // The ingredients include QSADDLE, so the three saddle pages form a chain of upgrades.
        pages.add(Page.recipe(ja ? "最高級のハニカムサドル" : "Supreme Saddle",
                ja ? "ハニカム作業台でクラフト\n超高速飛行・ポーレン不要！"
                   : "Crafted at Hanikamu Workstation\nVery fast flight. No pollen needed!",
                new RecipeData(SSADDLE, new ItemStack[]{SHC, QSADDLE, SHC, ELY, SLMB, ELY, WOOL, CAKE, WOOL})));

        // Only the iron variant has a grid; the gold and diamond variants appear only in the body
        // text.
        pages.add(Page.recipe(ja ? "蜂アーマー (鉄)" : "Bee Armor (Iron)",
                ja ? "ハニカム作業台でクラフト\n金・ダイヤモンドも同様のレシピ\nハチのインベントリから装備"
                   : "Crafted at Hanikamu Workstation\nGold & Diamond use same pattern\nEquip via bee's inventory",
                new RecipeData(IARMOR, new ItemStack[]{HC, HC, HC, HC, IHORSE, HC, HC, HC, HC})));

        // The grid shows only the leather and bee-nest form; the honeycomb-and-barrel form appears
        // only in the body text.
        pages.add(Page.recipe(ja ? "蜂バックパック" : "Bee Backpack",
                ja ? "ハニカム作業台でクラフト\n革×8 + ハチの巣。または ハニカム×8 + 樽でも作成可。\nハチに右クリックでハチを収納して持ち運べる"
                   : "Crafted at Hanikamu Workstation\n8 leather + bee nest. (Also: 8 honeycomb + barrel.)\nRight-click a bee to store and carry it.",
                new RecipeData(PACK, new ItemStack[]{LTH, LTH, LTH, LTH, NEST, LTH, LTH, LTH, LTH})));

        // Only the second and fifth entries are filled: FLW and HB.
        pages.add(Page.recipe(ja ? "ポーレンボトル" : "Pollen Bottle",
                ja ? "ハニカム作業台でクラフト\n1本≒200ブロック分の飛行燃料\nハチのインベントリで補給"
                   : "Crafted at Hanikamu Workstation\n1 bottle ≈ 200 blocks of flight\nAdd via bee's inventory",
                new RecipeData(POLLEN, new ItemStack[]{E, FLW, E, E, HB, E, E, E, E})));

        // withItems shows the totem stack without a crafting grid, which differs from the recipe
        // pages around it.
        pages.add(Page.withItems(ja ? "蜂トーテム" : "Bee Totem",
                ja ? "ハチが死にそうになった時に一度だけ保護。\n\nレアドロップまたはクラフトで入手。\nハチのインベントリに装備。"
                   : "Saves your bee from death once.\n\nRare drop or craftable.\nEquip it in the bee's inventory.",
                new ItemStack[]{TOTEM}));

        // TOTEM is the centre ingredient, ringed by iron blocks and SHC, so this page relies on
        // the totem page before it.
        pages.add(Page.recipe(ja ? "ハチスポナー" : "Bee Spawner",
                ja ? "ハニカム作業台でクラフト\n周囲に普通のハチをスポーン（明るくてもOK）。\n上限500体。ハチミツ入り瓶/ブロックを右クリックで上限+10。\n側面のバーであと何体出せるか分かる。"
                   : "Crafted at Hanikamu Workstation\nSpawns normal bees nearby (works in light too).\nCap 500. Right-click with honey to raise the cap by 10.\nThe side bar shows how many more it can spawn.",
                new RecipeData(SPAWNER, new ItemStack[]{IRONB, IRONB, IRONB, SHC, TOTEM, SHC, IRONB, IRONB, IRONB})));

        pages.add(Page.text(ja ? "ハチに乗る" : "Riding",
                ja ? "Rキーでマウント(またはハチを右クリック)。\n\nWASDキー + 視点方向で飛行操作。\nスニーク(Shift)でdismount。\n\n"
                     + "ポーレンなしでも乗れますが飛行不可。10秒後に強制dismount。\n\nハチのインベントリは乗りながら右クリックで開く。"
                   : "Press R to mount (or right-click the bee).\n\nWASD + look direction controls flight.\nShift to dismount.\n\n"
                     + "You can ride without pollen but cannot fly. After 10 seconds you will be ejected.\n\nRight-click the bee while riding to open its inventory."));

        // Returns the mutable list of ten pages built above.
        return pages;
    }
}
