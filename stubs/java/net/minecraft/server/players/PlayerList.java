// Stand-in for Minecraft 1.21.1 net.minecraft.server.players.PlayerList, not the game's code.
package net.minecraft.server.players;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    @Nullable public ServerPlayer getPlayer(UUID id) { for (ServerPlayer p : players) if (p.getUUID().equals(id)) return p; return null; }
    public void placeNewPlayer(ServerPlayer player) { players.add(player); player.level().addFreshEntity(player); NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)); }

    /**
     * Ignores keepInventory and respawns at the death position, while the game uses the respawn
     * point and keeps all player data when the flag is true.
     */
    public ServerPlayer respawn(ServerPlayer player, boolean keepInventory, Entity.RemovalReason reason) {
        players.remove(player);
        player.remove(reason);
        ServerPlayer fresh = new ServerPlayer((ServerLevel) player.level(), player.getName().getString());
        fresh.setUUID(player.getUUID());
        player.copyOnDeathTo(fresh);
        fresh.getPersistentData().put("PlayerPersisted", player.getPersistentData().getCompound("PlayerPersisted"));
        fresh.moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
        players.add(fresh);
        fresh.level().addFreshEntity(fresh);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
        return fresh;
    }
}
