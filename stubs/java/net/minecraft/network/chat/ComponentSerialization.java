// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.ComponentSerialization, not the game's code.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.network.chat.contents.TranslatableContents;

public class ComponentSerialization {
    public static final Codec<Component> CODEC = new Codec<>() {
        public Component decode(JsonElement json) {
            if (json.isJsonPrimitive()) return Component.literal(json.getAsString());
            JsonObject o = json.getAsJsonObject();
            if (!o.has("translate")) return Component.literal(o.get("text").getAsString());
            JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
            Object[] args = new Object[with.size()];
            for (int i = 0; i < args.length; i++) args[i] = with.get(i).getAsString();
            return Component.translatable(o.get("translate").getAsString(), args);
        }
        public JsonElement encode(Component c) {
            JsonObject o = new JsonObject();
            if (c.getContents() instanceof TranslatableContents t) {
                o.addProperty("translate", t.getKey());
                JsonArray with = new JsonArray();
                for (Object a : t.getArgs()) with.add(a instanceof Component ac ? ac.getString() : String.valueOf(a));
                if (!with.isEmpty()) o.add("with", with);
            } else o.addProperty("text", c.getString());
            return o;
        }
    };
}
