// Stand-in for Minecraft 1.21.1 net.minecraft.client.KeyMapping, not the game's code.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int keyCode;
    private final String category;
    private boolean isDown;

    public KeyMapping(String name, int keyCode, String category) { this.name = name; this.keyCode = keyCode; this.category = category; }
    public boolean isDown() { return isDown; }
    public void setDown(boolean value) { isDown = value; }
    @Override public String toString() { return name + "(" + keyCode + ", " + category + ")"; }
}
