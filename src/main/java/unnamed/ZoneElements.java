/*
 * Setup is split by time. The five packets and the command listener are set up when the element is
 * constructed. The flag renderer binding and the map key wait for client setup, which fires only
 * on a client.
 */
package unnamed;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Joins the zones, the gang war, the news and the map: their packets, /gangwar, the flag renderer
 * and the key that opens the world map.
 */
@ModElements.ModElement.Tag
public class ZoneElements extends ModElements.ModElement {
    public ZoneElements(ModElements elements) {
        super(elements, 3000);
        // Each of these classes must offer a static encode, a constructor that decodes a buffer
        // and a static handle.
        elements.addNetworkMessage(SafezoneUpdatePacket.class, SafezoneUpdatePacket::encode, SafezoneUpdatePacket::new, SafezoneUpdatePacket::handle);
        elements.addNetworkMessage(GangWarStatePacket.class, GangWarStatePacket::encode, GangWarStatePacket::new, GangWarStatePacket::handle);
        elements.addNetworkMessage(FlagCarrierPacket.class, FlagCarrierPacket::encode, FlagCarrierPacket::new, FlagCarrierPacket::handle);
        elements.addNetworkMessage(TextPacket.class, TextPacket::encode, TextPacket::new, TextPacket::handle);
        elements.addNetworkMessage(ColorPositionPacket.class, ColorPositionPacket::encode, ColorPositionPacket::new, ColorPositionPacket::handle);
        // The listener goes on the Forge event bus, not the mod bus, and is added at construction.
        // Each later command registration event hands its dispatcher to GangwarCommand.register.
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> GangwarCommand.register(event.getDispatcher()));
    }

    @Override
    public void handle(FMLClientSetupEvent event) {
        ClientRegistry.bindTileEntityRenderer(ModTileEntities.FLAG, FlagRenderer::new);
        ClientRegistry.registerKeyBinding(MinimapRenderer.MAP_KEY);
    }
}
