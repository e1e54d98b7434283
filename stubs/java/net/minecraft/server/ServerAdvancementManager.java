// Stand-in for Minecraft 1.21.1 net.minecraft.server.ServerAdvancementManager, not the game's code.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

    public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }
    public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
    /**
     * The game's manager has no add method and loads advancements from data packs.
     */
    public void add(AdvancementHolder advancement) { advancements.put(advancement.id(), advancement); }
}
