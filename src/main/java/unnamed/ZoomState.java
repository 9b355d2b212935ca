package unnamed;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;

/**
 * The client's zoom: the zoom key switches it on and off. While it is on, the view is narrowed by the
 * zoom factor, which follows the zoom level (4 at first, changed by scrolling) over a few ticks.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ZoomState {
    public static final KeyBinding ZOOM_KEY = new KeyBinding("key.pizzamod.zoom", GLFW.GLFW_KEY_C, "key.categories.pizzamod");
    private static boolean active;
    private static double zoomLevel = 4, zoomFactor = 1, prevZoomFactor = 1;

    public static boolean isActive() {
        return active;
    }

    public static double getZoomLevel() {
        return zoomLevel;
    }

    public static double getZoomFactor(float partialTicks) {
        return MathHelper.func_219803_d(partialTicks, prevZoomFactor, zoomFactor);
    }

    /**
     * Each notch up zooms in one level, each notch down out one, from 1 to 10.
     */
    public static void onScroll(double yoffset) {
        zoomLevel = Math.max(1, Math.min(10, zoomLevel + yoffset));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        while (ZOOM_KEY.func_151468_f()) active = !active;
        prevZoomFactor = zoomFactor;
        zoomFactor += ((active ? zoomLevel : 1) - zoomFactor) / 2;
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class KeyRegistration {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            ClientRegistry.registerKeyBinding(ZOOM_KEY);
        }
    }
}
