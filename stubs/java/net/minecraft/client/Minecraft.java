// Stand-in for Minecraft 1.21.1 net.minecraft.client.Minecraft, not the game's code.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public final Font font = new Font();
    @Nullable public LocalPlayer player;
    @Nullable public ClientLevel level;
    @Nullable public Screen screen;
    /**
     * A fixed 427 by 240 GUI size, where the game reads the scaled window size.
     */
    public int guiWidth = 427, guiHeight = 240;
    public final Map<ResourceLocation, LayeredDraw.Layer> guiLayers = new LinkedHashMap<>();

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(@Nullable Screen screen) { this.screen = screen; if (screen != null) screen.init(this, guiWidth, guiHeight); }
}
