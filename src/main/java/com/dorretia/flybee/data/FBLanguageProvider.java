/*
 * Supplies the mod's translations for one locale per instance, from a single list of keys shared
 * by English and Japanese. The constructor records whether the locale is Japanese, and
 * addTranslations uses that flag to pick the Japanese or the English text for every key. Items,
 * the spawner block and the rideable bee entity are keyed through their registry objects, while
 * the creative tab, tooltips, messages and advancements use literal keys.
 */
package com.dorretia.flybee.data;

import com.dorretia.flybee.registry.FBBlocks;
import com.dorretia.flybee.registry.FBEntities;
import com.dorretia.flybee.registry.FBItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * Flybee 翻訳 (en_us / ja_jp共通の骨格 + locale別値)。
 */
public final class FBLanguageProvider extends LanguageProvider {
    /**
     * True only when the locale is exactly "ja_jp"; any other locale, such as "en_us", gets the
     * English text.
     */
    private final boolean ja;

    public FBLanguageProvider(PackOutput output, String locale) {
        super(output, "flybee", locale);
        // A null locale would throw a NullPointerException here.
        this.ja = locale.equals("ja_jp");
    }

    @Override
    protected void addTranslations() {
        // Creative tab
        add("itemGroup.flybee.main", ja ? "フライビー" : "FlyBee");

        // Items
        add(FBItems.HONEYCOMB_SADDLE.get(),         ja ? "ハニカムサドル" : "Honeycomb Saddle");
        // get() resolves each registry entry, so these objects must be registered before the
        // provider runs; adding the same key twice makes the provider throw.
        add(FBItems.QUALITY_HONEYCOMB_SADDLE.get(), ja ? "良質なハニカムサドル" : "Quality Honeycomb Saddle");
        add(FBItems.SUPREME_HONEYCOMB_SADDLE.get(), ja ? "最高級のハニカムサドル" : "Supreme Honeycomb Saddle");
        add(FBItems.BEE_BACKPACK.get(),             ja ? "ハチバック" : "Bee Backpack");
        add(FBItems.POLLEN_BOTTLE.get(),            ja ? "花粉入り瓶" : "Pollen Bottle");
        add(FBItems.BEE_TOTEM.get(),                ja ? "ハチトーテム" : "Bee Totem");
        add(FBItems.IRON_HONEYCOMB_ARMOR.get(),     ja ? "鉄のハニカム鎧" : "Iron Honeycomb Armor");
        add(FBItems.GOLD_HONEYCOMB_ARMOR.get(),     ja ? "金のハニカム鎧" : "Gold Honeycomb Armor");
        add(FBItems.DIAMOND_HONEYCOMB_ARMOR.get(),  ja ? "ダイヤのハニカム鎧" : "Diamond Honeycomb Armor");

        // Blocks and entities
        add(FBBlocks.BEE_SPAWNER.get(), ja ? "ハチスポナー" : "Bee Spawner");
        // The entity's translation key comes from its registered entity type, the same way the
        // block and items get theirs.
        add(FBEntities.RIDEABLE_BEE.get(), ja ? "ハチ" : "Bee");

        // Tooltips and messages
        add("item.flybee.bee_backpack.occupied",  ja ? "ハチ入り" : "Holds a bee");
        // Literal keys are not checked against anything here, so a misspelt key just produces an
        // entry nothing looks up.
        add("item.flybee.bee_backpack.empty",     ja ? "空" : "Empty");
        add("message.flybee.not_owner",           ja ? "このハチは別のプレイヤーのものだ" : "This bee belongs to someone else");
        // The 500 is written into both texts rather than read from a value, so both strings must
        // be edited together if it changes.
        add("message.flybee.bee_spawner.full",     ja ? "このハチスポナーは最大（500）に達している" : "This bee spawner is at maximum (500)");
        // %s is filled in when the message is built, so an argument of 12 shows "Bee spawner
        // capacity: 12".
        add("message.flybee.bee_spawner.capacity", ja ? "ハチスポナーの上限: %s 体" : "Bee spawner capacity: %s");
        add("item.flybee.bee_totem.desc", ja
                ? "ハチのインベントリに入れると、ハチやあなたが死んでもハチが復活する"
                : "Place in a bee's inventory to revive it when the bee or you would die");

        // Advancements
        add("advancements.flybee.root.title",        ja ? "フライビー" : "FlyBee");
        // Advancement keys follow advancements.flybee.<id>.title and .description, and each id
        // needs both.
        add("advancements.flybee.root.description",  ja ? "ハチに乗って空を飛ぼう" : "Take to the skies on the back of a bee");
        add("advancements.flybee.refuel.title",      ja ? "花粉補給" : "Refuel");
        add("advancements.flybee.refuel.description",ja ? "花粉入り瓶を手に入れる" : "Obtain a Pollen Bottle to fuel your bee");
        add("advancements.flybee.bee_prepared.title",ja ? "ハチを背負って" : "Bee Prepared");
        add("advancements.flybee.bee_prepared.description", ja ? "ハチバックを手に入れる" : "Obtain a Bee Backpack and carry a bee with you");
        add("advancements.flybee.top_of_the_line.title", ja ? "最高級の翼" : "Top of the Line");
        add("advancements.flybee.top_of_the_line.description", ja ? "最高級のハニカムサドルを手に入れる" : "Obtain a Supreme Honeycomb Saddle");
        add("advancements.flybee.suit_up.title",     ja ? "装甲ハチ" : "Suit Up");
        add("advancements.flybee.suit_up.description", ja ? "ハチに鎧を装備させる" : "Equip a bee with honeycomb armor");
        add("advancements.flybee.my_bee_ff.title",       ja ? "相棒" : "My Bee-FF");
        add("advancements.flybee.my_bee_ff.description", ja ? "名札でハチに名前を付ける" : "Give a bee a name with a name tag");
        add("advancements.flybee.bee_movie.title",       ja ? "ハチ・ムービー" : "Bee Movie");
        add("advancements.flybee.bee_movie.description", ja ? "航空力学のあらゆる法則によれば、ハチは飛べないはずだ…初めてハチで飛ぶ" : "According to all known laws of aviation, there is no way a bee should be able to fly. Take your first flight anyway");
        add("advancements.flybee.sky_high.title",        ja ? "高高度飛行" : "Sky High");
        // The 256 height is fixed text in both languages.
        add("advancements.flybee.sky_high.description",  ja ? "高度256以上でハチに乗る" : "Ride a bee at Y 256 or higher");
        add("advancements.flybee.flower_power.title",    ja ? "お花畑で一休み" : "Flower Power");
        add("advancements.flybee.flower_power.description", ja ? "ハチが花で受粉して回復するのを見る" : "Watch your bee heal itself at a flower");
        add("advancements.flybee.hay_fever.title",       ja ? "花粉症" : "Hay Fever");
        add("advancements.flybee.hay_fever.description", ja ? "花粉入り瓶を飲んでくしゃみする" : "Drink a Pollen Bottle and sneeze");
        add("advancements.flybee.bee_revival.title",     ja ? "ハチ蘇生士" : "Resurrection");
        add("advancements.flybee.bee_revival.description", ja ? "ハチトーテムでハチを蘇生する" : "Revive a bee with a Bee Totem");
        add("advancements.flybee.pollination_tour.title",ja ? "受粉旅行" : "Pollination Tour");
        // The count of 5 biomes is likewise fixed text.
        add("advancements.flybee.pollination_tour.description", ja ? "同じハチで5種類のバイオームの花の上を飛ぶ" : "Fly the same bee over flowers in 5 different biomes");
        // The guide book is keyed through its registry object like the other items.
        add(FBItems.GUIDE_BOOK.get(), ja ? "フライビー手引き" : "FlyBee Guide");
    }
}
