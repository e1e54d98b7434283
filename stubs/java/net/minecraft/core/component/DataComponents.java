// Stand-in for Minecraft 1.21.1 net.minecraft.core.component.DataComponents, not the game's code.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.ResourceLocation;

public class DataComponents {
    /**
     * Has no network codec, unlike the game's entry.
     */
    public static final DataComponentType<Component> CUSTOM_NAME = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace("custom_name"),
            DataComponentType.<Component>builder().persistent(ComponentSerialization.CODEC).build());
}
