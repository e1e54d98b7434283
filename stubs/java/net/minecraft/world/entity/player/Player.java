// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Player, not the game's code.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    @Nullable public AbstractContainerMenu containerMenu;
    @Nullable public Component lastClientMessage;

    protected Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    @Override public Component getName() { return Component.literal(name); }
    @Override public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getItem(inventory.selected) : inventory.offhand.get(0); }
    @Override public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack); else inventory.offhand.set(0, stack); }
    /**
     * Players never move here; the game's player travel handles walking, swimming and creative
     * flight.
     */
    @Override public void travel(Vec3 input) {}

    /**
     * Only posts the interact event; the game then lets the entity and held item handle the click
     * if it isn't cancelled.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity)).getCancellationResult();
    }

    @Nullable public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    public void displayClientMessage(Component message, boolean actionBar) { lastClientMessage = message; }
    public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) { return OptionalInt.empty(); }
}
