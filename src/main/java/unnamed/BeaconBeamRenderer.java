/*
 * Draws a client-side beacon beam at a shared position for a countdown of client ticks. Other code
 * sets beamPos, beamColors and beamDuration, and makes beamTicks positive to start the beam.
 * onClientTick then lowers beamTicks once per tick. onRenderWorldLast draws the beam while
 * beamTicks is above zero, with a length that ramps up and then back down.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.BeaconTileEntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class BeaconBeamRenderer {

    /**
     * Ticks left to draw, where zero means no beam. Rendering reads beamPos and beamColors as soon
     * as this is positive.
     */
    public static int beamTicks = 0;
    /**
     * The total beam time in ticks, which sets how long the fade in and the fade out take.
     */
    public static int beamDuration = 0;
    public static BlockPos beamPos;
    public static float[] beamColors;

    @SubscribeEvent
    public static void onRenderWorldLast(RenderWorldLastEvent event) {
        if(beamTicks > 0) {
            // The length grows over the first 30% of the duration and shrinks over the last 30%,
            // clamped to 0..1. With beamDuration 100, beamTicks 90 gives 10/30 ≈ 0.33 and
            // beamTicks 50 gives 50/30, clamped to 1.
            float length = MathHelper.func_76131_a((beamTicks << 1) > beamDuration
                    ?(float)(beamDuration - beamTicks) / (beamDuration * 0.3f)
                    : (float)(beamTicks) / (beamDuration * 0.3f)
                    , 0f, 1f);
            Entity viewEntity;
            if ((viewEntity = Minecraft.func_71410_x().func_175606_aa()) == null) {
                return;
            }

            IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
            Vector3d cameraPos = Minecraft.func_71410_x().func_175598_ae().field_217783_c.func_216785_c();
            // The stack is pushed, translated to the beam block relative to the camera position,
            // drawn into and popped. The push and the pop must pair so the event's matrix stack is
            // left as it was found.
            event.getMatrixStack().func_227860_a_();
            event.getMatrixStack().func_227861_a_(beamPos.func_177958_n() - cameraPos.func_82615_a(), beamPos.func_177956_o() - cameraPos.func_82617_b(), beamPos.func_177952_p() - cameraPos.func_82616_c());
            // The length is passed as a scale, and the height argument is (int)(60 × length), for
            // example 36 at a length of 0.6.
            BeaconTileEntityRenderer.func_228842_a_(event.getMatrixStack(), buffer, new ResourceLocation("textures/entity/beacon_beam.png"), event.getPartialTicks(), length, viewEntity.field_70170_p.func_82737_E(), 0, (int)(60f * length), beamColors, 0.2f, 0.25f);
            event.getMatrixStack().func_227865_b_();
            // Flushes the batched beam geometry so it is drawn during this event.
            buffer.func_228461_a_();
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent e) {
        // Counting down only at END makes each client tick take exactly one step.
        if(e.phase == TickEvent.Phase.END && beamTicks > 0) {
            beamTicks--;
        }
    }

}
