// Stand-in for Minecraft 1.21.1 net.minecraft.client.DeltaTracker, not the game's code.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = new DeltaTracker() { };
}
