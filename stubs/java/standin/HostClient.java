// Stand-in host: the client half of standin.Host (client events, advancement loading, data run); not the game's code.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Fills the two renderer maps and Host.ADVANCEMENTS from client events and class-path JSON during
 * Host.boot, and runs data generation against an empty lookup provider.
 */
public final class HostClient {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
    private static final Pattern ADVANCEMENT_FILE = Pattern.compile("([^/]+)/advancement/(.+)\\.json");

    public static void boot(IEventBus modBus) {
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers(ENTITY_RENDERERS, BLOCK_ENTITY_RENDERERS));
        modBus.post(new RegisterGuiLayersEvent(Minecraft.getInstance().guiLayers));
        loadAdvancements(Host.ADVANCEMENTS);
    }

    public static void runData(IEventBus modBus, Path out) {
        DataGenerator generator = new DataGenerator(out);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() { })));
        generator.run();
    }

    // data/<namespace>/advancement/<path>.json under each class-path folder (the stand-in runs from target/classes, not a jar).
    public static void loadAdvancements(ServerAdvancementManager manager) {
        try {
            // Advancements are read once here from data folders on the class path, whereas the
            // game loads them from data packs on each reload.
            for (URL root : Collections.list(HostClient.class.getClassLoader().getResources("data"))) {
                Path base = Path.of(root.toURI());
                try (Stream<Path> walk = Files.walk(base)) {
                    for (Path file : walk.sorted().toList()) {
                        Matcher m = ADVANCEMENT_FILE.matcher(base.relativize(file).toString().replace('\\', '/'));
                        if (m.matches()) load(manager, ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                    }
                }
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void load(ServerAdvancementManager manager, ResourceLocation id, JsonObject json) {
        Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("criteria").entrySet()) {
            JsonObject criterion = e.getValue().getAsJsonObject();
            ResourceLocation trigger = ResourceLocation.parse(criterion.get("trigger").getAsString());
            JsonElement conditions = criterion.has("conditions") ? criterion.get("conditions") : new JsonObject();
            CriterionTrigger<?> type = BuiltInRegistries.TRIGGER_TYPES.get(trigger);
            // A trigger id missing from the registry keeps null conditions here instead of failing
            // that advancement, as the game's parser would.
            criteria.put(e.getKey(), new Criterion<Object>(trigger, type == null ? null : type.codec().decode(conditions)));
        }
        manager.add(new AdvancementHolder(id, new Advancement(criteria)));
    }
}
