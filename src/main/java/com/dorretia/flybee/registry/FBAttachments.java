package com.dorretia.flybee.registry;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * NeoForge data attachments. Tracks whether a player has been given the guide book;
 * the flag survives death (copyOnDeath).
 */
public final class FBAttachments {

    /**
     * Every attachment type here is registered under the "flybee" namespace, so the full id of the
     * flag below is flybee:guide_given.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "flybee");

    /** True once this player has received their starting guide book. */
    public static final Supplier<AttachmentType<Boolean>> GUIDE_GIVEN = ATTACHMENT_TYPES.register(
            "guide_given",
            () -> AttachmentType.builder(() -> false)
                    .serialize(Codec.BOOL)
                    .copyOnDeath()
                    .build());

    /**
     * Must be called with the mod event bus during construction; until then the GUIDE_GIVEN
     * supplier has nothing to return.
     */
    public static void register(IEventBus modBus) { ATTACHMENT_TYPES.register(modBus); }

    private FBAttachments() {}
}
