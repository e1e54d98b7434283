// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.EntityDataSerializer, not the game's code.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default EntityDataAccessor<T> createAccessor(int id) { return new EntityDataAccessor<>(id, this); }
}
