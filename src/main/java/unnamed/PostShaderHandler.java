/*
 * Drives client post-processing shaders from two sources: a forced shader set by applyShader, and
 * shaders tied to drug effects in effectShaders. The forced shader takes precedence while
 * activeShader is non-null. On each client tick the handler either reloads the forced shader if it
 * was dropped, or walks effectShaders to load the first active effect's shader and stop shaders
 * whose effect has ended. A scheduled callback clears the forced shader after its duration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import de.drarivo.standard.util.ScheduledTask;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PostShaderHandler {

    /**
     * Short name of the forced shader as passed to applyShader. While it is non-null, the
     * effect-driven shaders are skipped entirely.
     */
    private static String activeShader = null;
    /**
     * List order is priority: the first active effect's shader is shown.
     */
    private static List<EffectShader> effectShaders = initEffectShaders();

    /**
     * Assigns the static field itself and also returns the list, so the field's initializer stores
     * that same list.
     */
    private static List<EffectShader> initEffectShaders() {
        effectShaders = new ArrayList<>();

        effectShaders.add(new EffectShader(ModEffects.phosphorDrug, new ResourceLocation("shaders/post/phosphor.json")));
        effectShaders.add(new EffectShader(ModEffects.wobbleDrug, new ResourceLocation("shaders/post/wobble.json")));
        effectShaders.add(new EffectShader(ModEffects.blurDrug, new ResourceLocation("shaders/post/blur.json")));

        return effectShaders;
    }

    public static void applyShader(String name, int ticks) {
        Minecraft.func_71410_x().field_71460_t.func_175069_a(new ResourceLocation("shaders/post/" + name + ".json"));
        activeShader = name;

        // -1 keeps the shader until it is replaced
        if (ticks != -1) {
            // The timer clears only if activeShader still names this shader. For example,
            // applyShader("a", 100) followed by applyShader("b", -1) leaves b running when a's
            // timer fires.
            ScheduledTask.scheduleTask(ticks, ScheduledTask.TaskSide.CLIENT, () -> {
                if (activeShader != null && activeShader.equals(name)) {
                    Minecraft.func_71410_x().field_71460_t.func_181022_b();
                    activeShader = null;
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player != null) {
            // Forced shader
            if (activeShader != null) {
                // Uses contains rather than equals, because the loaded name is the full path,
                // which holds the short name.
                boolean shaderLoaded = mc.field_71460_t.func_147706_e() != null && mc.field_71460_t.func_147706_e().func_148022_b().contains(activeShader);
                if (!shaderLoaded) {
                    mc.field_71460_t.func_175069_a(new ResourceLocation("shaders/post/" + activeShader + ".json"));
                }
                return;
            }

            for (EffectShader drugShader : effectShaders) {
                boolean shaderActive = mc.field_71460_t.func_147706_e() != null && mc.field_71460_t.func_147706_e().func_148022_b().equals(drugShader.shaderLocation.toString());
                if (player.func_70644_a(drugShader.effect)) {
                    if (!shaderActive) mc.field_71460_t.func_175069_a(drugShader.shaderLocation);
                    break;
                }

                // Only entries before the first active effect reach this check. If phosphor ended
                // with its shader still loaded while wobble is active, the phosphor entry stops
                // that shader and the wobble entry then loads wobble.
                if (!player.func_70644_a(drugShader.effect) && shaderActive) {
                    mc.field_71460_t.func_181022_b();
                }
            }
        }

    }

    /**
     * Pairs one effect with the shader shown while a player has it.
     */
    protected static class EffectShader {

        protected ModEffects.PizzaEffect effect;
        protected ResourceLocation shaderLocation;

        protected EffectShader(ModEffects.PizzaEffect effect, ResourceLocation shaderLocation) {
            this.effect = effect;
            this.shaderLocation = shaderLocation;
        }

    }

}
