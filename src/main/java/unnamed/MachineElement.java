/*
 * A mod element with sort id 6. When built, it registers IceSaleGui.ButtonMessage on the network
 * channel. At client setup it binds the tile entity renderers for the score box and the stick
 * counter, and a screen factory for each of the six machine container types: IceSaleScreen for ice
 * sale, MachineScreen for the other five.
 */
package unnamed;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registers the ice sale button message; on the client, the machines' renderers, the ice sale
 * screen and the other machines' menu screen.
 */
@ModElements.ModElement.Tag
public class MachineElement extends ModElements.ModElement {
    public MachineElement(ModElements elements) {
        // The message is registered in the constructor, so its id follows the order in which
        // elements are constructed, which is scan order; sorting by sortid happens only
        // afterwards.
        super(elements, 6);
        elements.addNetworkMessage(IceSaleGui.ButtonMessage.class, IceSaleGui.ButtonMessage::encode, IceSaleGui.ButtonMessage::new, IceSaleGui.ButtonMessage::handle);
    }

    @Override
    public void handle(FMLClientSetupEvent event) {
        ClientRegistry.bindTileEntityRenderer(ModTileEntities.SCORE_BOX, ScoreMachineRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModTileEntities.STICK_COUNTER, CampfireRenderer::new);
        ScreenManager.func_216911_a(ModContainers.ICE_SALE, IceSaleScreen::new);
        ScreenManager.func_216911_a(ModContainers.ARCADE, MachineScreen::new);
        ScreenManager.func_216911_a(ModContainers.BITCOIN_MINER, MachineScreen::new);
        ScreenManager.func_216911_a(ModContainers.DEPOSIT_MACHINE, MachineScreen::new);
        ScreenManager.func_216911_a(ModContainers.MULLEIMER, MachineScreen::new);
        ScreenManager.func_216911_a(ModContainers.MULL_DURCHSUCHEN, MachineScreen::new);
    }
}
