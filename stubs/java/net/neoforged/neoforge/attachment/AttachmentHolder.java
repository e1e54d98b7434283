// Stand-in for NeoForge 21.1 net.neoforged.neoforge.attachment.AttachmentHolder, not the game's code.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValueSupplier.get()); }
    public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }

    // Copied through the codec, as NeoForge does for copyOnDeath attachments.
    public void copyOnDeathTo(AttachmentHolder other) {
        attachments.forEach((type, value) -> { if (type.copyOnDeath) other.attachments.put(type, ((AttachmentType<Object>) type).codec.decode(((AttachmentType<Object>) type).codec.encode(value))); });
    }
}
