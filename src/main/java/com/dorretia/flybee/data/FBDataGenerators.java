/*
 * Registers the mod's data providers when NeoForge fires the gather-data event on the mod bus. The
 * English and Japanese language providers and the item model provider are added only when client
 * data is requested, and the recipe provider only when server data is requested. All four write
 * into the generator's single pack output.
 */
package com.dorretia.flybee.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Flybee 用データ生成のエントリポイント。
 */
@EventBusSubscriber(modid = "flybee", bus = EventBusSubscriber.Bus.MOD)
public final class FBDataGenerators {
    private FBDataGenerators() {}

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput out = gen.getPackOutput();
        ExistingFileHelper helper = event.getExistingFileHelper();

        gen.addProvider(event.includeClient(),
                new FBLanguageProvider(out, "en_us"));
        gen.addProvider(event.includeClient(),
                new FBLanguageProvider(out, "ja_jp"));
        gen.addProvider(event.includeClient(),
                new FBItemModelProvider(out, helper));
        // The event's registry lookup future goes to the recipe provider because its superclass
        // constructor requires it.
        gen.addProvider(event.includeServer(),
                new FBRecipeProvider(out, event.getLookupProvider()));
    }
}
