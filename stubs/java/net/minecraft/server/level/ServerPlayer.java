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
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);
    private int containerCounter;

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    public PlayerAdvancements getAdvancements() { return advancements; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    @Override public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(registryAccess());
        extraDataWriter.accept(buf);
        AbstractContainerMenu clientMenu = ((MenuType<?>) menu.getType()).create(containerCounter, getInventory(), buf);
        MenuScreens.open(clientMenu, getInventory(), provider.getDisplayName());
        return OptionalInt.of(containerCounter);
    }

    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        if (keepEverything) for (int i = 0; i < getInventory().getContainerSize(); i++) getInventory().setItem(i, that.getInventory().getItem(i));
        that.copyOnDeathTo(this);
        if (that.getPersistentData().contains("PlayerPersisted")) getPersistentData().put("PlayerPersisted", that.getPersistentData().getCompound("PlayerPersisted").copy());
    }
}
