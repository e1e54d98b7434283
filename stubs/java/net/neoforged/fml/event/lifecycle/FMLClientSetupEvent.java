// Stand-in for NeoForge 21.1 net.neoforged.fml.event.lifecycle.FMLClientSetupEvent, not the game's code.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
