// Stand-in host: the client half of standin.Host (client events, advancement loading, data run); not the game's code.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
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

public final class HostClient {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
    private static final Pattern ADVANCEMENT_FILE = Pattern.compile("data/([^/]+)/advancement/(.+)\\.json");

    private HostClient() { }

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
        try { generator.run(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void loadAdvancements(ServerAdvancementManager manager) {
        try {
            for (URL root : Collections.list(Optional.ofNullable(Thread.currentThread().getContextClassLoader()).orElse(HostClient.class.getClassLoader()).getResources("data"))) {
                if (root.getProtocol().equals("file")) {
                    Path base = Path.of(root.toURI()).getParent();
                    try (Stream<Path> walk = Files.walk(base.resolve("data"))) {
                        for (Path file : walk.filter(Files::isRegularFile).sorted().toList()) {
                            String name = base.relativize(file).toString().replace('\\', '/');
                            if (ADVANCEMENT_FILE.matcher(name).matches()) try (InputStream in = Files.newInputStream(file)) { load(manager, name, in); }
                        }
                    }
                } else if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : Collections.list(jar.entries()))
                        if (ADVANCEMENT_FILE.matcher(entry.getName()).matches()) try (InputStream in = jar.getInputStream(entry)) { load(manager, entry.getName(), in); }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); } catch (URISyntaxException e) { throw new IllegalStateException(e); }
    }

    private static void load(ServerAdvancementManager manager, String name, InputStream in) {
        Matcher m = ADVANCEMENT_FILE.matcher(name);
        m.matches();
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2));
        try {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("criteria").entrySet()) {
                JsonObject criterion = e.getValue().getAsJsonObject();
                ResourceLocation trigger = ResourceLocation.parse(criterion.get("trigger").getAsString());
                JsonElement conditions = criterion.has("conditions") ? criterion.get("conditions") : new JsonObject();
                CriterionTrigger<?> type = BuiltInRegistries.TRIGGER_TYPES.get(trigger);
                criteria.put(e.getKey(), new Criterion<Object>(trigger, conditions, type == null ? null : type.codec().decode(conditions)));
            }
            if (criteria.isEmpty()) throw new IllegalStateException("Advancement criteria cannot be empty");
            manager.add(new AdvancementHolder(id, new Advancement(json.has("parent") ? Optional.of(ResourceLocation.parse(json.get("parent").getAsString())) : Optional.empty(), criteria)));
        } catch (RuntimeException e) {
            throw new IllegalStateException("Couldn't load advancement " + id + " from " + name, e);
        }
    }
}
