// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.data.ExistingFileHelper, not NeoForge's code.
package net.neoforged.neoforge.common.data;

/**
 * Empty here; NeoForge's helper checks whether resources exist.
 */
public class ExistingFileHelper {
}
