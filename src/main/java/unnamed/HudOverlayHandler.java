package unnamed;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the mod's HUD parts each frame: the cardboard box view under the rest, then the minimap,
 * the news banner, the radio speakers and the safezone display. The news banner scrolls each
 * client tick.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class HudOverlayHandler {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.HELMET) return;
        PapptuteOverlay.render(event.getMatrixStack());
        MinimapRenderer.renderMap(event.getMatrixStack(), event.getPartialTicks());
        NewsTicker.renderTicker(event.getMatrixStack());
        RadioSpeakers.renderSpeakers(event.getMatrixStack());
        SafeZoneEvents.renderSafeZoneHud(event.getMatrixStack());
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) NewsTicker.updateScroll();
    }
}
