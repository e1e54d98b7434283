// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.Blocks, not the game's code.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air"), STONE = register("stone"),
            DANDELION = register("dandelion", BlockTags.FLOWERS, BlockTags.SMALL_FLOWERS), POPPY = register("poppy", BlockTags.FLOWERS, BlockTags.SMALL_FLOWERS);

    @SafeVarargs
    private static Block register(String name, TagKey<Block>... tags) {
        Block block = new Block(BlockBehaviour.Properties.of());
        // Tags are fixed on the block here; the game loads them from data packs.
        block.tags.addAll(List.of(tags));
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
