// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.EntityDataSerializers, not the game's code.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {};
}
