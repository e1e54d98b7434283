// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.EntityRenderer, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) { }
}
