// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.BlockItem, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) { super(properties); BY_BLOCK.put(block, this); }
}
