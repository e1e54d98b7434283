// Stand-in for NeoForge 21.1 net.neoforged.neoforge.attachment.AttachmentHolder, not the game's code.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;

public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

    public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }
    public <T> boolean hasData(Supplier<AttachmentType<T>> type) { return hasData(type.get()); }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValueSupplier.get()); }
    public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }

    @SuppressWarnings("unchecked")
    @Nullable public <T> T setData(AttachmentType<T> type, T data) { return (T) attachments.put(type, java.util.Objects.requireNonNull(data)); }
    @Nullable public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return setData(type.get(), data); }

    public void copyOnDeathTo(AttachmentHolder other) {
        attachments.forEach((type, value) -> { if (type.copyOnDeath) copy(type, value, other); });
    }

    @SuppressWarnings("unchecked")
    private static <T> void copy(AttachmentType<T> type, Object value, AttachmentHolder other) {
        other.attachments.put(type, type.codec.decode(type.codec.encode((T) value)));
    }
}
