// Stand-in for Minecraft 1.21.1 net.minecraft.sounds.SoundEvents, not the game's code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent TOTEM_USE = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("item.totem.use"));
}
