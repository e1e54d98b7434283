/*
 * Defines a block whose block entity is created per position as a BeeSpawnerBlockEntity and ticked
 * only on the server through its serverTick method. Right-clicking with a honey bottle or honey
 * block asks that block entity to add honey. On success the player sees the new capacity on the
 * action bar and, outside creative mode, loses one of the item; when it is full a message says so
 * instead. Any other item falls through to the default block interaction.
 */
package com.dorretia.flybee.block;

import com.dorretia.flybee.registry.FBBlockEntities;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The bee spawner: its block entity spawns bees; honey raises its capacity. */
public class BeeSpawnerBlock extends BaseEntityBlock {
    /**
     * Built by simpleCodec, so the block is rebuilt from its properties alone; codec() returns it.
     */
    public static final MapCodec<BeeSpawnerBlock> CODEC = simpleCodec(BeeSpawnerBlock::new);

    public BeeSpawnerBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BeeSpawnerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker, so spawning runs only on the server. createTickerHelper gives
        // null when the requested type is not BEE_SPAWNER.
        return level.isClientSide ? null
                : createTickerHelper(type, FBBlockEntities.BEE_SPAWNER.get(), BeeSpawnerBlockEntity::serverTick);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock renders nothing by default; MODEL makes the block's model draw.
        return RenderShape.MODEL;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        if (!stack.is(Items.HONEY_BOTTLE) && !stack.is(Items.HONEY_BLOCK)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Only the server changes the block entity. The client still reaches the success result
        // below, so the hand swings on both sides.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof BeeSpawnerBlockEntity be) {
            if (be.addHoney()) {
                player.displayClientMessage(
                        Component.translatable("message.flybee.bee_spawner.capacity", be.capacity()), true);
                // Creative players keep the honey.
                if (!player.getAbilities().instabuild) stack.shrink(1);
            } else {
                player.displayClientMessage(Component.translatable("message.flybee.bee_spawner.full"), true);
            }
        }
        // Gives SUCCESS on the client and CONSUME on the server, including when the spawner was
        // full.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }
}
