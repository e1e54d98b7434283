// Stand-in for Minecraft 1.21.1 net.minecraft.sounds.SoundSource, not the game's code.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
