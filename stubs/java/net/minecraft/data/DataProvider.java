// Stand-in for Minecraft 1.21.1 net.minecraft.data.DataProvider, not the game's code.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    void run();

    // Pretty JSON in the order the stand-in's providers put the keys in (the order the game sorts them to).
    static void saveStable(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
