// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.critereon.ContextAwarePredicate, not the game's code.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
}
