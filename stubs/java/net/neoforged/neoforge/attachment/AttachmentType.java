// Stand-in for NeoForge 21.1 net.neoforged.neoforge.attachment.AttachmentType, not the game's code.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public final class AttachmentType<T> {
    final Supplier<T> defaultValueSupplier;
    Codec<T> codec;
    boolean copyOnDeath;

    private AttachmentType(Supplier<T> defaultValueSupplier) { this.defaultValueSupplier = defaultValueSupplier; }

    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) { return new Builder<>(new AttachmentType<>(defaultValueSupplier)); }

    public static class Builder<T> {
        private final AttachmentType<T> type;

        private Builder(AttachmentType<T> type) { this.type = type; }

        public Builder<T> serialize(Codec<T> codec) { type.codec = codec; return this; }
        /**
         * Skips NeoForge's check that a serializer was set first, which throws
         * IllegalStateException.
         */
        public Builder<T> copyOnDeath() { type.copyOnDeath = true; return this; }
        public AttachmentType<T> build() { return type; }
    }
}
