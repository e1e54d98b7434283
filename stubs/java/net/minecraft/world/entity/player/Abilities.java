// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Abilities, not the game's code.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
