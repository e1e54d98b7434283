// Stand-in for Minecraft 1.21.1 net.minecraft.client.Options, not the game's code.
package net.minecraft.client;

public class Options {
    public String languageCode = "en_us";
    public final KeyMapping keyJump = new KeyMapping("key.jump", 32, "key.categories.movement");
    public final KeyMapping keySprint = new KeyMapping("key.sprint", 341, "key.categories.movement");
}
