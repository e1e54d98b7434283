// Stand-in for Minecraft 1.21.1 net.minecraft.server.MinecraftServer, not the game's code.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

/**
 * Holds a single level, while the game's server keeps one level per dimension.
 */
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel(this);
    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
}
