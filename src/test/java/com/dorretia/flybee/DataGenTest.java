/*
 * Tests the data generators. A data run into a temporary folder must produce the expected lang,
 * item model and recipe JSON, and must match the committed src/generated/resources tree file for
 * file. The texture generator must write 16 by 16 PNGs for the first ten entries of
 * LoadTest.ITEMS.
 */
package com.dorretia.flybee;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

class DataGenTest {
    @BeforeAll static void boot() { Host.boot(); }

    /**
     * Returns field k as compact JSON text, so the expectations compare exact serialized strings,
     * quotes included.
     */
    static String get(Path d, String f, String k) throws Exception { return JsonParser.parseString(Files.readString(d.resolve(f))).getAsJsonObject().get(k).toString(); }

    /**
     * Maps each file's relative path to its text. The sorted map makes equality compare names and
     * contents, so any extra, missing or changed file fails.
     */
    static Map<Path, String> tree(Path d) throws Exception {
        var m = new TreeMap<Path, String>();
        try (var w = Files.walk(d)) { for (var f : w.filter(Files::isRegularFile).toList()) m.put(d.relativize(f), Files.readString(f)); }
        return m;
    }

    @Test void dataRunMatchesCommitted(@TempDir Path d) throws Exception {
        Host.main(new String[]{"data", d.toString()});
        String a = "assets/flybee/", r = "data/flybee/recipe/";
        assertEquals("\"Honeycomb Saddle\"", get(d, a + "lang/en_us.json", "item.flybee.honeycomb_saddle"));
        assertTrue(Files.exists(d.resolve(a + "lang/ja_jp.json")));
        // Each of the first ten items must have an item model whose single layer0 texture is its
        // own flybee item texture.
        for (String n : LoadTest.ITEMS.subList(0, 10)) assertEquals("{\"layer0\":\"flybee:item/" + n + "\"}", get(d, a + "models/item/" + n + ".json", "textures"));
        assertEquals("[\"  H\",\"LLL\",\"L  \"]", get(d, r + "honeycomb_saddle.json", "pattern"));
        assertEquals("{\"H\":{\"item\":\"minecraft:honeycomb\"},\"L\":{\"item\":\"minecraft:leather\"}}", get(d, r + "honeycomb_saddle.json", "key"));
        // The guide book recipe takes exactly one honey bottle.
        assertEquals("[{\"item\":\"minecraft:honey_bottle\"}]", get(d, r + "guide_book.json", "ingredients"));
        // The whole generated tree must equal the committed one.
        assertEquals(tree(Path.of("src/generated/resources")), tree(d));
    }

    @Test void texturesAre16x16(@TempDir Path d) throws Exception {
        com.dorretia.flybee.data.FBTextureGenerator.main(new String[]{d.toString()});
        for (String n : LoadTest.ITEMS.subList(0, 10)) {
            var i = ImageIO.read(d.resolve("item/" + n + ".png").toFile());
            assertEquals("16x16", i.getWidth() + "x" + i.getHeight(), n);
        }
    }
}
