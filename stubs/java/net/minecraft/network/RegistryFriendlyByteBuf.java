// Stand-in for Minecraft 1.21.1 net.minecraft.network.RegistryFriendlyByteBuf, not the game's code.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * Ignores the registry access Minecraft keeps.
     */
    public RegistryFriendlyByteBuf(RegistryAccess registryAccess) { }
}
