/*
 * Empty holder class whose private constructor prevents any instance.
 */
package com.dorretia.flybee.compat;

public final class PatchouliCompat {
    private PatchouliCompat() {}
}
