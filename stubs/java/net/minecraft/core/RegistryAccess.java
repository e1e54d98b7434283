// Stand-in for Minecraft 1.21.1 net.minecraft.core.RegistryAccess, not the game's code.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
