/*
 * Draws a full-screen vignette texture after the HELMET overlay element, tinted by how low the
 * viewed player's health, food and thirst are. onRenderOverlay sets a blend that darkens the
 * screen by the texture times the tint. computeTint builds that tint from statIntensity.
 * Afterwards the render state is restored.
 */
package unnamed;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import de.drarivo.standard.util.PlayerStats;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class VignetteOverlay {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.HELMET) return;
        // Draws only when func_215316_n().func_216773_g() is a PlayerEntity and field_71442_b
        // reports GameType.SURVIVAL.
        if (!(Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216773_g() instanceof PlayerEntity)) return;
        if (Minecraft.func_71410_x().field_71442_b == null || Minecraft.func_71410_x().field_71442_b.func_178889_l() != GameType.SURVIVAL)
            return;
        PlayerEntity player = (PlayerEntity) Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216773_g();

        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        // With source factor ZERO and destination factor ONE_MINUS_SRC_COLOR, the result is screen
        // * (1 - texel * tint). A tint channel of 0 leaves that screen channel untouched, and
        // higher values darken it more.
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.ZERO, GlStateManager.DestFactor.ONE_MINUS_SRC_COLOR, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/vignette.png"));
        Vector3f rgb = computeTint(player);
        RenderSystem.color4f(rgb.func_195899_a(), rgb.func_195900_b(), rgb.func_195902_c(), 1);

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // Four vertices at depth -90 span the window corner to corner, with UVs from 0 to 1, so
        // the whole texture stretches over it.
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_225582_a_(0, event.getWindow().func_198087_p(), -90).func_225583_a_(0.0F, 1.0F).func_181675_d();
        bufferbuilder.func_225582_a_(event.getWindow().func_198107_o(), event.getWindow().func_198087_p(), -90).func_225583_a_(1, 1).func_181675_d();
        bufferbuilder.func_225582_a_(event.getWindow().func_198107_o(), 0, -90).func_225583_a_(1, 0).func_181675_d();
        bufferbuilder.func_225582_a_(0, 0, -90).func_225583_a_(0, 0).func_181675_d();
        tessellator.func_78381_a();
        // Restores the depth state, a white color and the default blend, so later overlay drawing
        // is unaffected.
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
    }

    /**
     * Under that blend, the health tint (0, 1, 1) darkens green and blue, so the screen turns red.
     * The other two tints darken their own mix of channels.
     */
    private static final Vector3f healthTint = new Vector3f(0, 1, 1),
            foodTint = new Vector3f(0.2f, 0.4f, 1),
            drinkTint = new Vector3f(1, 0.5f, 0);

    private static Vector3f computeTint(PlayerEntity player) {
        // Food and thirst weigh 0.67 as much as health, so food at 10 gives 0.335.
        float healthIntensity = statIntensity(player.func_110143_aJ()),
                foodIntensity = 0.67f * statIntensity(player.func_71024_bL().func_75116_a()),
                drinkIntensity = 0.67f * statIntensity((float) PlayerStats.getThirst(player));

        // Each base tint goes through func_229195_e_ and is then passed to func_195898_a with that
        // stat's intensity. func_229189_a_ then folds the food and drink vectors into the health
        // one.
        Vector3f tintBase = healthTint.func_229195_e_();
        tintBase.func_195898_a(healthIntensity);
        Vector3f foodTintScaled = foodTint.func_229195_e_();
        foodTintScaled.func_195898_a(foodIntensity);
        Vector3f drinkTintScaled = drinkTint.func_229195_e_();
        drinkTintScaled.func_195898_a(drinkIntensity);

        tintBase.func_229189_a_(foodTintScaled);
        tintBase.func_229189_a_(drinkTintScaled);
        return tintBase;
    }

    private static Vector3f tintFor(float intensity, int r, int g, int b) {
        return new Vector3f((1 - r / 255f) * intensity, (1 - g / 255f) * intensity, (1 - b / 255f) * intensity);
    }

    /**
     * Maps 20 to 0 and 0 to 1, so 10 gives 0.5. Values above 20 give a negative result.
     */
    private static float statIntensity(float value) {
        return 1 - (value / 20f);
    }
}
