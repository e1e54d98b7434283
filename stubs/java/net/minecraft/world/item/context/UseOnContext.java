// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.context.UseOnContext, not the game's code.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;

    /**
     * Level and item come from the player here, so unlike the game a null player fails.
     */
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) { this.player = player; this.hand = hand; this.hitResult = hitResult; }
    public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
    public Direction getClickedFace() { return hitResult.getDirection(); }
    public ItemStack getItemInHand() { return player.getItemInHand(hand); }
    @Nullable public Player getPlayer() { return player; }
    public InteractionHand getHand() { return hand; }
    public Level getLevel() { return player.level(); }
    public float getRotation() { return player.getYRot(); }
}
