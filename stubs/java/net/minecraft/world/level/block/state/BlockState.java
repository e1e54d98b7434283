// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.state.BlockState, not the game's code.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block owner;
    public BlockState(Block owner) { this.owner = owner; }
    public Block getBlock() { return owner; }
    /**
     * Only Blocks.AIR counts here, unlike Minecraft, where cave air and void air are air too.
     */
    public boolean isAir() { return owner == Blocks.AIR; }
    public boolean is(TagKey<Block> tag) { return owner.tags.contains(tag); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) { return owner.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult); }
}
