// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.BeeRenderer, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.Bee;

public class BeeRenderer extends EntityRenderer<Bee> {
    public BeeRenderer(EntityRendererProvider.Context context) { super(context); }
}
