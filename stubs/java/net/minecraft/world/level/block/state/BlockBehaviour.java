// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.state.BlockBehaviour, not the game's code.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties properties) { this.properties = properties; }
    public Properties properties() { return properties; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }

    public static class Properties {
        public static final Codec<Properties> CODEC = new Codec<>() {
            public Properties decode(JsonElement json) { return of(); }
            public JsonElement encode(Properties value) { return new JsonObject(); }
        };
        public static Properties of() { return new Properties(); }
        /**
         * Ignores the value, unlike Minecraft, where it sets destroy time and explosion
         * resistance.
         */
        public Properties strength(float strength) { return this; }
    }
}
