/*
 * Tests advancement wiring in two ways. Firing one action key must grant only the advancement that
 * names it. Every advancement file must have title and description keys present in the generated
 * English lang file. Each flybee:action criterion must name an action that is a public String
 * constant of FBAdvancementTriggers.
 */
package com.dorretia.flybee;

import static org.junit.jupiter.api.Assertions.*;

import com.dorretia.flybee.advancement.FBAdvancementTriggers;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.*;
import standin.Host;

class AdvancementTest {
    @BeforeAll static void boot() { Host.boot(); }

    /**
     * Looks up the advancement through LoadTest.id and reports whether the player's progress on it
     * is complete.
     */
    static boolean done(ServerPlayer p, String a) { return p.getAdvancements().getOrStartProgress(Host.ADVANCEMENTS.get(LoadTest.id(a))).isDone(); }

    static JsonObject json(Path f) throws Exception { return JsonParser.parseString(Files.readString(f)).getAsJsonObject(); }

    @Test void actionGrantsOnlyItsOwn() {
        var p = Host.join(Host.newServerLevel(), "a");
        FBAdvancementTriggers.fire(p, FBAdvancementTriggers.NAME_BEE);
        assertTrue(done(p, "my_bee_ff"));
        assertFalse(done(p, "bee_movie"));
    }

    @Test void filesMatchKeysAndLang() throws Exception {
        var keys = new HashSet<String>();
        // getFields lists public fields, static ones included, and f.get(null) reads a static
        // value; every public String field counts as an action key.
        for (var f : FBAdvancementTriggers.class.getFields())
            if (f.getType() == String.class) keys.add((String) f.get(null));
        var lang = json(Path.of("src/generated/resources/assets/flybee/lang/en_us.json"));
        try (var l = Files.list(Path.of("src/main/resources/data/flybee/advancement"))) {
            for (Path f : l.toList()) {
                JsonObject a = json(f), d = a.getAsJsonObject("display");
                for (String k : List.of("title", "description"))
                    assertTrue(lang.has(d.getAsJsonObject(k).get("translate").getAsString()), f + k);
                for (var c : a.getAsJsonObject("criteria").asMap().values()) {
                    var o = c.getAsJsonObject();
                    // Criteria using any other trigger are skipped.
                    if (o.get("trigger").getAsString().equals("flybee:action"))
                        assertTrue(keys.contains(o.getAsJsonObject("conditions").get("action").getAsString()), "" + f);
                }
            }
        }
    }
}
