// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.UseAnim, not the game's code.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT, DRINK }
