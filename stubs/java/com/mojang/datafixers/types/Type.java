// Stand-in for DataFixerUpper (Minecraft 1.21.1) com.mojang.datafixers.types.Type, not the library's code.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
