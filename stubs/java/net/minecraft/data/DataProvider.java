// Stand-in for Minecraft 1.21.1 net.minecraft.data.DataProvider, not the game's code.
package net.minecraft.data;

import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public interface DataProvider {
    Comparator<String> KEY_COMPARATOR = Comparator.comparingInt((String key) -> List.of("type", "parent").indexOf(key) & Integer.MAX_VALUE).thenComparing(Comparator.naturalOrder());

    void run() throws IOException;

    static void saveStable(JsonElement json, Path path) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.setIndent("  ");
        write(writer, json);
        writer.close();
        Files.createDirectories(path.getParent());
        Files.writeString(path, out + "\n", StandardCharsets.UTF_8);
    }

    private static void write(JsonWriter writer, JsonElement json) throws IOException {
        if (json.isJsonObject()) {
            writer.beginObject();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet().stream().sorted(Map.Entry.comparingByKey(KEY_COMPARATOR)).toList()) {
                writer.name(e.getKey());
                write(writer, e.getValue());
            }
            writer.endObject();
        } else if (json.isJsonArray()) {
            writer.beginArray();
            for (JsonElement e : json.getAsJsonArray()) write(writer, e);
            writer.endArray();
        } else if (json.isJsonNull()) {
            writer.nullValue();
        } else {
            var p = json.getAsJsonPrimitive();
            if (p.isBoolean()) writer.value(p.getAsBoolean()); else if (p.isNumber()) writer.value(p.getAsNumber()); else writer.value(p.getAsString());
        }
    }
}
