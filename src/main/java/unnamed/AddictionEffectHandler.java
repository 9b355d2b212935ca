/*
 * Each player tick, reads how many ticks remain on the player's ADDICTION effect and layers up to
 * three vanilla effects on top as that remaining time rises. There is no side or phase check, so
 * this runs for both tick phases on both client and server.
 */
package unnamed;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AddictionEffectHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
        PlayerEntity player = e.player;
        // The thresholds nest on the remaining ADDICTION ticks: 100 or more adds the first effect,
        // 340 or more also adds the second, and 500 or more adds the third. For example, 400 ticks
        // left gives only the first two.
        if(player.func_70644_a(ModEffects.ADDICTION)) {
            int duration = player.func_70660_b(ModEffects.ADDICTION).func_76459_b();
            if (duration >= 100) {
                // This is reapplied every tick, so the 200-tick, amplifier-5 effect lasts as long
                // as the 100-tick threshold is met.
                player.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 5, false, false, true));
                if (duration >= 340) {
                    player.func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 0, false, false, true));
                    if (duration >= 500) {
                        // The check keeps the 200-tick third effect from restarting every tick, so
                        // it is only granted again after it runs out.
                        if (!player.func_70644_a(Effects.field_76436_u)) {
                            player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 0, false, false, true));
                        }
                    }
                }
            }
        }
    }

}
