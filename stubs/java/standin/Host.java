// Stand-in host: loads the FlyBee mod into the stand-in game as NeoForge would; not the game's code.
package standin;

import com.dorretia.flybee.FlyBee;
import com.dorretia.honeycombtools.HoneycombTools;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.*;

/**
 * Loads both mods once per process on one fresh mod bus, registers annotated FlyBee subscribers
 * found by walking the class folder, then posts registry, attribute and client events in that
 * order; NeoForge finds subscribers from its own annotation scan instead.
 */
public final class Host {
    public static final ServerAdvancementManager ADVANCEMENTS = new ServerAdvancementManager();
    private static IEventBus modBus;

    private Host() {}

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
        try {
            Path root = Path.of(FlyBee.class.getResource("FlyBee.class").toURI()).getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    Class<?> c = Class.forName("com.dorretia.flybee." + root.relativize(p).toString().replace(".class", "").replace('/', '.'), false, Host.class.getClassLoader());
                    EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
                    if (sub != null && sub.modid().equals(FlyBee.MOD_ID)) (sub.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(c);
                }
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
        // RegisterEvent goes out only for these nine registries, in list order, whereas NeoForge
        // fires it once for every registry.
        for (Registry<?> registry : registries()) bus.post(new RegisterEvent(registry.key(), registry));
        bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        HostClient.boot(bus);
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
