// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.ComponentSerialization (plain text only), not the game's code.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;

public class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.STRING.xmap(Component::literal, Component::getString);
}
