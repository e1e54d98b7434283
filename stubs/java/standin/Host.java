// Stand-in host: loads the FlyBee mod into the stand-in game as NeoForge would; not the game's code.
package standin;

import com.dorretia.flybee.FlyBee;
import com.dorretia.honeycombtools.HoneycombTools;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
    public static final ServerAdvancementManager ADVANCEMENTS = new ServerAdvancementManager();
    private static final String MOD_PACKAGE = "com/dorretia/flybee";
    private static IEventBus modBus;

    private Host() {}

    public static IEventBus modBus() { boot(); return modBus; }

    public static List<Registry<?>> registries() {
        return List.of(BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.TRIGGER_TYPES, NeoForgeRegistries.ATTACHMENT_TYPES);
    }

    public static synchronized void boot() {
        if (modBus != null) return;
        IEventBus bus = BusBuilder.builder().build();
        modBus = bus;
        EntityType.BEE.getDimensions();
        new HoneycombTools(bus, new ModContainer(HoneycombTools.MOD_ID));
        new FlyBee(bus, new ModContainer(FlyBee.MOD_ID));
        for (Class<?> c : modClasses()) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(FlyBee.MOD_ID)) (sub.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(c);
        }
        for (Registry<?> registry : registries()) bus.post(new RegisterEvent(registry.key(), registry));
        bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        HostClient.boot(bus);
    }

    private static List<Class<?>> modClasses() {
        TreeSet<String> names = new TreeSet<>();
        try {
            for (URL url : Collections.list(Host.class.getClassLoader().getResources(MOD_PACKAGE))) {
                if (url.getProtocol().equals("jar")) {
                    try (var jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(MOD_PACKAGE) && n.endsWith(".class")).forEach(names::add);
                    }
                } else {
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(MOD_PACKAGE + "/" + root.relativize(p).toString().replace('\\', '/')));
                    }
                }
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String n : names) classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
            return classes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerLevel newServerLevel() { boot(); return new MinecraftServer().overworld(); }

    public static ServerPlayer join(ServerLevel level, String name) {
        ServerPlayer player = new ServerPlayer(level, name);
        level.getServer().getPlayerList().placeNewPlayer(player);
        return player;
    }

    public static void main(String[] args) {
        boot();
        if (args.length > 0 && args[0].equals("data")) {
            HostClient.runData(modBus, Path.of(args.length > 1 ? args[1] : "src/generated/resources"));
            return;
        }
        for (Registry<?> registry : registries()) {
            System.out.println(registry.key().location() + ":");
            registry.keySet().stream().filter(id -> id.getNamespace().equals(FlyBee.MOD_ID)).forEach(id -> System.out.println("  " + id));
        }
        System.out.println("creative tab flybee:main:");
        for (ItemStack stack : BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath(FlyBee.MOD_ID, "main")).getDisplayItems())
            System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
    }
}
