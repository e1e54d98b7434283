/*
 * Writes flat item model files for the mod's items, each inheriting item/generated with one layer0
 * texture taken from the flybee item texture folder. registerModels calls flat once per item name,
 * so a new item needs one more call here and a matching texture file.
 */
package com.dorretia.flybee.data;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * FB アイテムモデル生成。すべて parent {@code item/generated} で、
 * namespace 付きテクスチャを使う。
 */
public final class FBItemModelProvider extends ItemModelProvider {
    public FBItemModelProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, "flybee", helper);
    }

    @Override
    protected void registerModels() {
        flat("guide_book");
        flat("honeycomb_saddle");
        flat("quality_honeycomb_saddle");
        flat("supreme_honeycomb_saddle");
        flat("bee_backpack");
        flat("pollen_bottle");
        flat("bee_totem");
        flat("iron_honeycomb_armor");
        flat("gold_honeycomb_armor");
        flat("diamond_honeycomb_armor");
    }

    private void flat(String name) {
        // The name serves as both model path and texture path: "bee_totem" gives model
        // flybee:bee_totem drawing flybee:item/bee_totem, which the existing-file helper is used
        // to check for.
        withExistingParent(name, "item/generated").texture("layer0", "flybee:item/" + name);
    }
}
