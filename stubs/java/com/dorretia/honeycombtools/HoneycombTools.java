// Stand-in for HoneycombTools com.dorretia.honeycombtools.HoneycombTools, not the library's code.
package com.dorretia.honeycombtools;

import com.dorretia.honeycombtools.registry.HItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(HoneycombTools.MOD_ID)
public class HoneycombTools {
    public static final String MOD_ID = "honeycombtools";

    public HoneycombTools(IEventBus modBus, ModContainer container) { HItems.ITEMS.register(modBus); }
}
