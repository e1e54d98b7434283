// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.Block, not the game's code.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    public final Set<TagKey<Block>> tags = new HashSet<>();
    private final BlockState defaultBlockState = new BlockState(this);

    public Block(Properties properties) { super(properties); }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    @Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return Properties.CODEC.fieldOf("properties").xmap(factory, Block::properties); }
    public String getDescriptionId() { ResourceLocation key = BuiltInRegistries.BLOCK.getKey(this); return "block." + key.getNamespace() + "." + key.getPath(); }
}
