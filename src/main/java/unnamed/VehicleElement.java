/*
 * A mod element, passing 5 to its parent, that registers nine network messages as soon as it is
 * constructed. When the server starts, it loads the garages from the world that func_241755_D_
 * returns on the current server.
 */
package unnamed;

import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Registers the packets of the garages, vehicles and the screens the server opens, and loads
 * the garages when the server starts.
 */
@ModElements.ModElement.Tag
public class VehicleElement extends ModElements.ModElement {
    /**
     * The first four messages use a static encode, a decoding constructor and a static handle. The
     * last five go through register, which takes all three from one prototype instance.
     */
    public VehicleElement(ModElements elements) {
        super(elements, 5);
        elements.addNetworkMessage(ScreenDataPacket.class, ScreenDataPacket::encode, ScreenDataPacket::new, ScreenDataPacket::handle);
        elements.addNetworkMessage(BuyVehiclePacket.class, BuyVehiclePacket::encode, BuyVehiclePacket::new, BuyVehiclePacket::handle);
        elements.addNetworkMessage(RefuelPacket.class, RefuelPacket::encode, RefuelPacket::new, RefuelPacket::handle);
        elements.addNetworkMessage(TicketEntrancePacket.class, TicketEntrancePacket::encode, TicketEntrancePacket::new, TicketEntrancePacket::handle);
        register(OpenScreenPacket.class, new OpenScreenPacket());
        register(ParkVehicleMessage.class, new ParkVehicleMessage());
        register(LockpickPacket.class, new LockpickPacket());
        register(BoxMachinePacket.class, new BoxMachinePacket());
        register(PlayerStatePacket.class, new PlayerStatePacket());
    }

    /**
     * Binds encode, decode and handle as method references on the given instance, so that one
     * object decodes every incoming message of its type. The bound T extends NetworkPacket<T>
     * makes decode yield the same type that was registered.
     */
    private <T extends NetworkPacket<T>> void register(Class<T> type, T packet) {
        elements.addNetworkMessage(type, packet::encode, packet::decode, packet::handle);
    }

    @Override
    public void handle(FMLServerStartingEvent event) {
        GarageRegistry.load(ServerLifecycleHooks.getCurrentServer().func_241755_D_());
    }
}
