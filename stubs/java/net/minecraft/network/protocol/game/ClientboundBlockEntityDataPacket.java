// Stand-in for Minecraft 1.21.1 net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket, not the game's code.
package net.minecraft.network.protocol.game;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(CompoundTag getTag) implements Packet<ClientGamePacketListener> {
    /**
     * Keeps only the tag, while the game's packet also stores the position and block entity type.
     */
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) { return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(RegistryAccess.EMPTY)); }
}
