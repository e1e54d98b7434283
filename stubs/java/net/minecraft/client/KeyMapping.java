// Stand-in for Minecraft 1.21.1 net.minecraft.client.KeyMapping, not the game's code.
package net.minecraft.client;

public class KeyMapping {
    private boolean isDown;

    /**
     * Name, key code and category are dropped; the game keeps them.
     */
    public KeyMapping(String name, int keyCode, String category) { }
    public boolean isDown() { return isDown; }
    public void setDown(boolean value) { isDown = value; }
}
