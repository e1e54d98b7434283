// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerPlayer, not the game's code.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private int containerCounter;

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public PlayerAdvancements getAdvancements() { return advancements; }

    /**
     * A null provider throws here, while the game returns an empty result, and ids are not wrapped
     * at 100 as they are in the game.
     */
    @Override public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(registryAccess());
        extraDataWriter.accept(buf);
        MenuScreens.open(containerMenu.getType().create(containerCounter, getInventory(), buf), getInventory(), provider.getDisplayName());
        return OptionalInt.of(containerCounter);
    }
}
