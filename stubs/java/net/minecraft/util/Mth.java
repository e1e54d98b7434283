// Stand-in for Minecraft 1.21.1 net.minecraft.util.Mth, not the game's code.
package net.minecraft.util;

public class Mth {
    public static int floor(double v) { int i = (int) v; return v < i ? i - 1 : i; }
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double clamp(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
}
