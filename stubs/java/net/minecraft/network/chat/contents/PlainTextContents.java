// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.contents.PlainTextContents, not the game's code.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record PlainTextContents(String text) implements ComponentContents {
}
