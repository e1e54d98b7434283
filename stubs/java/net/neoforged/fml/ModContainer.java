// Stand-in for NeoForge 21.1 net.neoforged.fml.ModContainer, not the game's code.
package net.neoforged.fml;

public class ModContainer {
    /**
     * The id is not kept; NeoForge's container exposes it.
     */
    public ModContainer(String modId) { }
}
