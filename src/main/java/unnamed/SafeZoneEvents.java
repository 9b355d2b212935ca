/*
 * Applies the rules of the zones in Safezone.zones to players and draws a client HUD panel for the
 * zone the local player stands in. The handlers check each zone's type and flags. NoPvp and
 * NoDamage cancel attacks, knockback or damage, and NoHunger and NoEffects are enforced on every
 * player tick. Plague zones try to infect the players inside them. renderSafeZoneHud has no event
 * subscription and draws only when it is called with a matrix stack.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SafeZoneEvents {

    /**
     * Picks the first zone whose horizontal distance from the player to z.pos is at most half its
     * range, so range acts as a diameter and height is ignored. With range 40, a player 15 away in
     * X and 10 in Z is about 18.0 from the centre, within 20, so the panel shows.
     */
    @OnlyIn(Dist.CLIENT)
    public static void renderSafeZoneHud(MatrixStack stack) {

        Safezone displaySafeZone = null;
        boolean render = false;
        for (Safezone z:Safezone.zones) {
            double lengthX = z.pos.func_177958_n() - Minecraft.func_71410_x().field_71439_g.func_226277_ct_();
            double lengthZ = z.pos.func_177952_p() - Minecraft.func_71410_x().field_71439_g.func_226281_cx_();

            double hypotenuse = Math.pow(Math.pow(lengthX,2) + Math.pow(lengthZ,2), 0.5);
            if(hypotenuse <= 0.5 * z.range){
                render = true;
                displaySafeZone = z;
                break;
            }
        }

        if(!render) return;

        // Scaled window size; the panel is anchored 100 pixels from the right edge and 20% of the
        // height down.
        final int w = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
        final int h = Minecraft.func_71410_x().func_228018_at_().func_198087_p();

        RenderSystem.enableBlend();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/safezone_display.png"));
        // At this x the 120 by 40 background reaches 20 pixels past the right edge of the window.
        IngameGui.func_238463_a_(stack, w - 100, (int) (h * 0.2), 0, 0, 120, 40, 120, 40);

        // Tints the centre icon with the zone type's RGBA colour from ZoneType.
        RenderSystem.color4f(displaySafeZone.type.color[0],displaySafeZone.type.color[1],displaySafeZone.type.color[2],displaySafeZone.type.color[3]);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/safezone_center.png"));
        IngameGui.func_238463_a_(stack, (w - 100) + 6, (int) (h * 0.2) +4, 0, 0, 32, 32, 32, 32);
        // Resets the tint to white so the text and later HUD drawing are not coloured.
        RenderSystem.color4f(1,1,1,1);

        Minecraft.func_71410_x().field_71466_p.func_238421_b_(stack, displaySafeZone.type.displayName, (w - 100) + 53, (int)(h * 0.2) + 4, 0xFFFFFFFF);

        // Pushed before scaling by 0.7 so the pop after the loop restores the previous transform
        // for the rest of the HUD.
        stack.func_227860_a_();
        stack.func_227862_a_(0.7f, 0.7f, 1);

        // wrap the reason into lines of at most 14 characters
        String[] split = displaySafeZone.reason.split(" ");
        String section = "";
        int lineIndex = 0;
        // Each word is added with a leading space, and the next word joins the line only while the
        // line plus a space and that word stays within 14 characters, counting the leading space.
        // For "no fighting in this area" the lines are " no fighting" (12) and " in this area"
        // (13). A word longer than 14 still gets its own line, because the do-while always takes
        // at least one word.
        for(int i = 0;i < split.length;){
            section = "";
            do {
                section += " " + split[i];i++;if(i >= split.length )break;
            } while ((section + " "+ split[i]).length() <= 14);
            // Each line is centred on a fixed point by subtracting half its width. Positions are
            // divided by 0.7 to offset the 0.7 factor set above, and lineIndex moves each line down by
            // 7.
            Minecraft.func_71410_x().field_71466_p.func_238421_b_(stack, "" + TextFormatting.GRAY + " " + section, (int)(((w - 100) + 41) / 0.7f - Minecraft.func_71410_x().field_71466_p.func_78256_a("" + section) * 0.5) + 33, (int)((h * 0.2 + 14 + lineIndex * 7) / 0.7f),0xFFFFFFFF);
            lineIndex++;
        }
        stack.func_227865_b_();

    }

    /**
     * Cancels a hit on another player when the attacker stands inside an EVENT zone with NoPvp,
     * without checking where the target is. An attacker with the creative-mode ability returns at
     * the first such zone, so no later zone can cancel the hit either.
     */
    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent e){
        if(e.getTarget() instanceof PlayerEntity){
            for(Safezone z:Safezone.zones){
                if(z.type == ZoneType.EVENT){
                    if(z.hasFlag("NoPvp")){
                        if(z.isPlayerInside(e.getEntityLiving())){
                            if(!e.getPlayer().field_71075_bZ.field_75098_d) e.setCanceled(true);
                            else return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other handlers, this applies to NoPvp zones of any type and cancels all knockback
     * on a player inside, whatever its source.
     */
    @SubscribeEvent
    public static void onKnockBack(LivingKnockBackEvent e){
        for(Safezone z:Safezone.zones){
            if(z.hasFlag("NoPvp") && e.getEntityLiving() instanceof PlayerEntity) {
                if(z.isPlayerInside(e.getEntityLiving())){
                    e.setCanceled(true);
                }
            }
        }
    }

    /**
     * Only EVENT zones count: NoDamage cancels every hurt event for an entity inside, while NoPvp
     * cancels it only when both the true source of the damage and the victim are players.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent e){
        for(Safezone z:Safezone.zones){
            if(z.type == ZoneType.EVENT) {
                if (z.isPlayerInside(e.getEntityLiving())) {
                    if (z.hasFlag("NoDamage") || (z.hasFlag("NoPvp") && e.getSource().func_76346_g() instanceof PlayerEntity && e.getEntityLiving() instanceof PlayerEntity)) {
                        e.setCanceled(true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent e){
        // Player ticks fire in a start and an end phase; handling only the end keeps the work to
        // once per tick.
        if (e.phase != TickEvent.Phase.END) return;

        // Iterates a copy so the zone list can change during the loop without a
        // ConcurrentModificationException.
        for(Safezone entry: new ArrayList<>(Safezone.zones)){
            if(entry.type == ZoneType.EVENT) {
                if (entry.isPlayerInside(e.player)) {
                    if (entry.hasFlag("NoHunger")) {
                        // Food is refilled to 20 on every tick, but drink is reset and synced only
                        // when the player's tick count is a multiple of 100, so at most one packet
                        // goes out every 100 ticks.
                        e.player.func_71024_bL().func_75114_a(20);
                        if (e.player.field_70173_aa % 100 == 0)
                            e.player.getCapability(PlayerVariablesHandler.playerVariablesCapability, null).ifPresent(data -> {
                                data.drink = 20;
                                data.syncToClient(e.player);
                            });
                    }
                    if (entry.hasFlag("NoEffects")) {
                        // Loops over a copy of the active effects, because removing entries from
                        // the live collection while iterating it would fail.
                        for (EffectInstance ins : new HashSet<>(e.player.func_70651_bq())) {
                            // SEUCHE and IMMUNITY survive NoEffects zones.
                            if (ins.func_188419_a() == ModEffects.SEUCHE || ins.func_188419_a() == ModEffects.IMMUNITY) continue;
                            e.player.func_195063_d(ins.func_188419_a());
                        }
                    }
                }
            }else{
                if(entry.type == ZoneType.SEUCHE){
                    if(entry.isPlayerInside(e.player)){
                        // Plague zones call tryInfect on every end-phase tick while the player is
                        // inside, passing null as the second argument.
                        PlagueHandler.tryInfect(e.player, null);
                    }
                }
            }
        }
    }
}
