// Stand-in for Minecraft 1.21.1 net.minecraft.world.ContainerListener, not the game's code.
package net.minecraft.world;

public interface ContainerListener {
    void containerChanged(Container container);
}
