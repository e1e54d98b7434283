// Stand-in for NeoForge 21.1 net.neoforged.api.distmarker.OnlyIn, not the game's code.
package net.neoforged.api.distmarker;

/**
 * No runtime retention here, unlike NeoForge's, so reflection cannot see it.
 */
public @interface OnlyIn {
    Dist value();
}
