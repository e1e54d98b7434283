// Stand-in for Minecraft 1.21.1 net.minecraft.core.NonNullList, not the game's code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Nulls are accepted, which the game's list rejects.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() { return new NonNullList<>(); }
    public static <E> NonNullList<E> withSize(int size, E defaultValue) { NonNullList<E> list = create(); list.addAll(Collections.nCopies(size, defaultValue)); return list; }
}
