/*
 * Requests the cosmetic menu from the client with an empty payload. On the server the handler
 * opens a CosmeticContainer for the sender through NetworkHooks, and the client then builds its
 * copy through CosmeticContainer.TYPE. The nested Element ties everything together: it registers
 * the message, registers the container type on the mod event bus, and binds the screen at client
 * setup. Because a screen cannot be bound before its type exists, the type must be registered
 * first.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Sent by the client to ask for the cosmetic inventory: the server opens the sender's
 * PizzaInventory in a CosmeticContainer. It carries nothing.
 */
public class CosmeticInventoryPacket {

    public CosmeticInventoryPacket() {
    }

    /**
     * The decoder reads nothing, matching encode, which writes nothing; the two must change
     * together.
     */
    public CosmeticInventoryPacket(PacketBuffer buffer) {
    }

    public static void encode(CosmeticInventoryPacket message, PacketBuffer buffer) {
    }

    public static void handle(CosmeticInventoryPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Runs the work on the main thread rather than the network thread, because opening a menu
        // touches the player and its world.
        context.enqueueWork(() -> {
            ServerPlayerEntity player = context.getSender();
            // The sender is null when the packet is handled on the client, so nothing opens there.
            if (player == null) return;
            NetworkHooks.openGui(player, new INamedContainerProvider() {
                @Override
                public ITextComponent func_145748_c_() {
                    // This title is sent to the client along with the menu.
                    return new StringTextComponent("Kosmetik");
                }

                @Override
                public Container createMenu(int id, PlayerInventory inventory, PlayerEntity p) {
                    // The server's copy reads the PizzaInventory of the player the menu is opened
                    // for.
                    return new CosmeticContainer(id, inventory, PizzaInventory.getArmorInventory(p));
                }
            }, buffer -> {});
        });
        // The packet is marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }

    /**
     * Registers the packet, the container type and, on the client, its screen.
     */
    @ModElements.ModElement.Tag
    public static class Element extends ModElements.ModElement {
        public Element(ModElements elements) {
            super(elements, 9000);
            // Wires encode, the buffer constructor and handle to this message class on the mod's
            // channel.
            elements.addNetworkMessage(CosmeticInventoryPacket.class, CosmeticInventoryPacket::encode, CosmeticInventoryPacket::new, CosmeticInventoryPacket::handle);
            // Registering this instance on the mod event bus is what lets registerContainer
            // receive the container registry event.
            FMLJavaModLoadingContext.get().getModEventBus().register(this);
        }

        @SubscribeEvent
        public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
            event.getRegistry().register(CosmeticContainer.TYPE);
        }

        @Override
        public void handle(FMLClientSetupEvent event) {
            // Binds CosmeticScreen to TYPE, so the client opens it whenever the server opens this
            // menu.
            ScreenManager.func_216911_a(CosmeticContainer.TYPE, CosmeticContainer.CosmeticScreen::new);
        }
    }
}
