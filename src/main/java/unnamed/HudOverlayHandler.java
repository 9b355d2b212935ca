package unnamed;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the mod's HUD parts each frame: the cardboard box view, then the radio speakers.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class HudOverlayHandler {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.HELMET) return;
        PapptuteOverlay.render(event.getMatrixStack());
        RadioSpeakers.renderSpeakers(event.getMatrixStack());
    }
}
