// Stand-in for Minecraft 1.21.1 net.minecraft.world.Containers, not the game's code.
package net.minecraft.world;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void dropContents(Level level, Entity at, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            // Drops each stack whole at the exact spot, while the game scatters it in random-sized
            // pieces.
            if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, at.getX(), at.getY(), at.getZ(), stack.split(stack.getCount())));
        }
    }
}
