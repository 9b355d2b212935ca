/*
 * Stops newer players from hurting other players until their played time reaches a configured
 * number of hours. The constructor registers the instance on the Forge event bus, then reads
 * enabled and limitHours once from ConfigHolder, so later config changes need a new instance.
 * Played time comes from a player statistic that is counted in ticks. On login, protected players
 * are told how long they have left. Attacks from a protected player on another player are
 * cancelled and the attacker gets the same countdown.
 */
package unnamed;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.stats.Stats;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TrollProtection {

    /**
     * The constructor does not assign this field.
     */
    public static TrollProtection INSTANCE;

    private final boolean enabled;
    private final int limitHours;

    public TrollProtection() {
        MinecraftForge.EVENT_BUS.register(this);
        enabled = ConfigHolder.trollProtection.enabled.get();
        limitHours = ConfigHolder.trollProtection.limitHours.get();
    }

    public boolean isProtected(ServerPlayerEntity player) {
        // limitHours × 60 gives the limit in minutes; with a limit of 5, a player stays protected
        // while under 300 played minutes.
        return enabled && getPlayedMinutes(player) < limitHours * 60;
    }
    public int getPlayedMinutes(ServerPlayerEntity player) {
        // Dividing the statistic by 60 and then by 20 and flooring turns ticks into whole minutes,
        // so 73,200 ticks gives 61.
        return (int)Math.floor(player.func_147099_x().func_77444_a(Stats.field_199092_j.func_199076_b(Stats.field_188097_g)) / 60.0 / 20.0);
    }
    public String formatRemaining(ServerPlayerEntity player) {
        // With a limit of 5 and 61 minutes played, 239 minutes remain, which becomes "3h 59min".
        // The %02d format pads 5 minutes to "05".
        int duration = (limitHours * 60 - getPlayedMinutes(player));
        int hours = (int)Math.floor(duration / 60.d);
        int mins = duration % 60;
        return hours + "h " + String.format("%02d", mins) + "min";
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if(event.getPlayer() instanceof ServerPlayerEntity && isProtected((ServerPlayerEntity)event.getPlayer())) {
            event.getPlayer().func_146105_b(new StringTextComponent("§8[§b§lTroll Schutz§8] §3Du hast noch §b" + formatRemaining((ServerPlayerEntity)event.getPlayer()) + " §3Trollschutz. Das bedeutet, dass du erst nach Ablauf dieser Zeit anderen Spielern Schaden machen kannst"),false);
        }
    }

    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        // Only player-on-player attacks count, and the protection is checked on the attacker, not
        // the victim.
        if(event.getSource().func_76346_g() instanceof ServerPlayerEntity && event.getEntityLiving() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getSource().func_76346_g();
            if(isProtected(player)) {
                player.func_146105_b(new StringTextComponent("§8[§b§lTroll Schutz§8] §3Du kanst erst in §b" + formatRemaining(player) + " §3anderen Spielern Schaden machen"),false);
                // Cancelling the attack event stops the hit before any damage is applied.
                event.setCanceled(true);
            }
        }
    }
}
