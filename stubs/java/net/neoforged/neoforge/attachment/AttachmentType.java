// Stand-in for NeoForge 21.1 net.neoforged.neoforge.attachment.AttachmentType, not the game's code.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import javax.annotation.Nullable;

public final class AttachmentType<T> {
    final Supplier<T> defaultValueSupplier;
    @Nullable final Codec<T> codec;
    final boolean copyOnDeath;

    private AttachmentType(Builder<T> b) { defaultValueSupplier = b.defaultValueSupplier; codec = b.codec; copyOnDeath = b.copyOnDeath; }

    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) { return new Builder<>(defaultValueSupplier); }

    public static class Builder<T> {
        private final Supplier<T> defaultValueSupplier;
        @Nullable private Codec<T> codec;
        private boolean copyOnDeath;

        private Builder(Supplier<T> defaultValueSupplier) { this.defaultValueSupplier = defaultValueSupplier; }

        public Builder<T> serialize(Codec<T> codec) { this.codec = codec; return this; }
        public Builder<T> copyOnDeath() {
            if (codec == null) throw new IllegalStateException("copyOnDeath requires a serializer");
            copyOnDeath = true;
            return this;
        }
        public AttachmentType<T> build() { return new AttachmentType<>(this); }
    }
}
