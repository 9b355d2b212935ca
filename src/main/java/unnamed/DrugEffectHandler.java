/*
 * Drains a player's thirst through PlayerStats on each jump and each end-phase tick, with more
 * drain under the DURST effect and while swimming or sprinting. On the server it also updates
 * thirst and alcohol each tick. On the client it eases the shared sway value toward a cap set by
 * the local player's alcohol level.
 */
package unnamed;

import de.drarivo.standard.util.PlayerStats;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DrugEffectHandler {

    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerStats.addThirst((PlayerEntity) event.getEntityLiving(), 0.02F);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!event.player.field_70170_p.func_201670_d()) {
            if (event.player.func_70644_a(ModEffects.DURST)) {
                // The extra drain grows with the effect's level: a func_76458_c() of 1 adds 0.002
                // per tick.
                PlayerStats.addThirst(event.player, 0.001F * (event.player.func_70660_b(ModEffects.DURST).func_76458_c() + 1));
            }
            PlayerStats.updateThirst(event.player);
            PlayerStats.updateAlcohol(event.player);
        }

        // Swimming or sprinting drains more than idling
        if (event.player.func_203007_ba() || event.player.func_70051_ag()) {
            PlayerStats.addThirst(event.player, 0.001F);
        } else {
            PlayerStats.addThirst(event.player, 0.0002F);
        }
    }

    public static float prevSway;
    public static float sway;

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (Minecraft.func_71410_x().field_71439_g == null) return;

        // prevSway keeps the previous tick's value before sway changes.
        prevSway = sway;
        if (PlayerStats.isDrunk(Minecraft.func_71410_x().field_71439_g)) {
            // Sway rises 0.006667 per tick toward min(1, 0.667·√alcohol). An alcohol level of 1
            // caps it at 0.667, reached in about 100 ticks, while a level of 4 caps it at 1. When
            // sober it falls 0.05 per tick, so it drops from 1 to 0 in 20 ticks.
            sway = Math.min(Math.min(1F, 0.667F * (float) Math.sqrt(PlayerStats.getAlcoholLevel(Minecraft.func_71410_x().field_71439_g))), sway + 0.006667F);
        } else {
            if (sway > 0) sway -= 0.05F;
            if (sway < 0) sway = 0;
        }

    }

}
