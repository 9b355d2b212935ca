/*
 * Runs a set of illnesses built around custom effects. A permitted medic who uses a syringe on
 * another player starts a DelayedTask that removes KREBS, applies a two-minute lock with effects,
 * or grants SEUCHE immunity. Each player tick rolls INFECTION symptoms and spreads SEUCHE to
 * nearby players through tryInfect. The same tick applies the plague biome's effects. Heavy
 * fall-type damage gives survival players GEBROCHENES_BEIN, which makes jumping hurt.
 * grantImmunity and tryInfect share the server-side immuneUuids list: grantImmunity adds a UUID
 * and later removes it, and tryInfect skips any listed player.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import de.drarivo.standard.util.PermissionUtil;
import de.drarivo.standard.util.ScheduledTask;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class PlagueHandler {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Only a server player holding the medical department permission can inject, and only into
        // another server player, once per click (the main hand's event; the off hand's follows a
        // cancelled one). Every other interaction passes through untouched.
        if(event.getHand() == Hand.MAIN_HAND && event.getPlayer() instanceof ServerPlayerEntity && event.getTarget() instanceof ServerPlayerEntity && PermissionUtil.hasPermission(event.getPlayer(), "group.company.medicaldepartment")) {
            // Only the main-hand stack is checked. A matching syringe loses one item and the user
            // gets an empty syringe back.
            ItemStack stack = event.getPlayer().func_184586_b(Hand.MAIN_HAND);
            if (stack.func_77973_b() == ModItems.CURE_SYRINGE) {
                event.getPlayer().func_191521_c(new ItemStack(ModItems.EMPTY_SYRINGE));
                stack.func_190918_g(1);
                // The task gets a 300-tick delay, the action, the target and the user with one
                // label each, and true; the action removes KREBS.
                new DelayedTask(300, player -> {
                    player.func_195063_d(ModEffects.KREBS);
                }, new LivingEntity[]{(LivingEntity) event.getTarget(), event.getPlayer()}, new String[]{"Spritze bekommen", "Krebs entfernen"}, true);
                // Cancelling stops any further handling of this click once a syringe has been
                // used.
                event.setCanceled(true);
            } else if (stack.func_77973_b() == ModItems.BLOOD_SYRINGE) {
                stack.func_190918_g(1);
                event.getPlayer().func_191521_c(new ItemStack(ModItems.EMPTY_SYRINGE));
                new DelayedTask(200, player -> {
                    // Both the lock and the effects last 2 minutes, since 20 × 2 × 60 gives 2400
                    // ticks.
                    MovementLock.lock(player, 20.f*2*60);
                    player.func_195064_c(new EffectInstance(Effects.field_76431_k, 2*60*20, 0, false, false, true));
                    player.func_195064_c(new EffectInstance(Effects.field_76440_q, 2*60*20, 0, false, false, true));
                }, new LivingEntity[]{(LivingEntity) event.getTarget(), event.getPlayer()}, new String[]{"Blut Spritze bekommen", "Blut spritzen"}, true);
                event.setCanceled(true);
            } else if(stack.func_77973_b() == ModItems.HEALING_SYRINGE) {
                stack.func_190918_g(1);
                event.getPlayer().func_191521_c(new ItemStack(ModItems.EMPTY_SYRINGE));
                // The healing syringe runs grantImmunity, after 200 ticks like the blood syringe.
                new DelayedTask(200, PlagueHandler::grantImmunity, new LivingEntity[]{(LivingEntity) event.getTarget(), event.getPlayer()}, new String[]{"Spritze bekommen", "Heilmittel spritzen"}, true);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // This runs on both sides. At 1% per END tick, symptoms come about once every 100 ticks on
        // average, rolled separately on each side.
        if (event.phase == TickEvent.Phase.END) {
            PlayerEntity player = event.player;
            if(player.func_70644_a(ModEffects.INFECTION) && Math.random() < 0.01) {
                // All four effects last 60 ticks at amplifier 1 and are applied together.
                player.func_195064_c(new EffectInstance(Effects.field_76431_k, 60, 1, false, false, true));
                player.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1, false, false, true));
                player.func_195064_c(new EffectInstance(Effects.field_76438_s, 60, 1, false, false, true));
                player.func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 1, false, false, true));
            }
            // Spreading runs only on the server, across a 10-block cube centred on the carrier.
            // The carrier is inside the box too, but tryInfect skips anyone who already has
            // SEUCHE.
            if(!player.field_70170_p.field_72995_K && player.func_70644_a(ModEffects.SEUCHE)) {
                for (PlayerEntity entity : player.field_70170_p.func_217357_a(PlayerEntity.class, new AxisAlignedBB(player.func_226277_ct_() - 5, player.func_226278_cu_() - 5, player.func_226281_cx_() - 5, player.func_226277_ct_() + 5, player.func_226278_cu_() + 5, player.func_226281_cx_() + 5))) {
                    tryInfect(entity, player);
                }
            }
            // Checks whether the lookup at the player's block position gives
            // PlagueZone.PLAGUE_BIOME.
            if(player.field_70170_p.func_226691_t_(player.func_233580_cy_()) == PlagueZone.PLAGUE_BIOME) {
                // The chance is one in a million per server tick. The 99,999-tick KREBS effect is
                // at amplifier 1.
                if(!player.field_70170_p.field_72995_K && Math.random() < 0.000_001) {
                    player.func_195064_c(new EffectInstance(ModEffects.KREBS, 99999, 1, false, false, true));
                }
                if(!ModBlocks.hasProtection(player, ModBlocks.PROTECTION)) {
                    // This lasts only 2 ticks and is renewed every tick, so it stops soon after
                    // the player leaves the biome or gains protection.
                    player.func_195064_c(new EffectInstance(Effects.field_82731_v, 2, 1, false, false, true));
                }
            }
        }
    }

    /**
     * LOW priority runs after the default-priority handlers, so the amount checked already
     * includes their changes.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onLivingHurt(LivingHurtEvent event) {
        // The source must be field_76379_h and the amount at least 7.0, so a 6.5 hit does nothing.
        if(event.getEntityLiving() instanceof ServerPlayerEntity && event.getSource() == DamageSource.field_76379_h && event.getAmount() >= 7.f) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getEntityLiving();
            // Only players in survival mode get GEBROCHENES_BEIN.
            if(player.field_71134_c.func_73081_b() == GameType.SURVIVAL) {
                // 9,999,999 ticks is about 139 hours at 20 ticks per second.
                player.func_195064_c(new EffectInstance(ModEffects.GEBROCHENES_BEIN, 9_999_999, 0, false, false, true));
            }
        }
    }

    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        // The 4.0 jump hit is below the 7.0 threshold, so it never applies the effect again.
        if(event.getEntityLiving().func_70644_a(ModEffects.GEBROCHENES_BEIN)) {
            // While GEBROCHENES_BEIN lasts, every jump applies a 4.0 hit using the same DamageSource that
            // onLivingHurt checks.
            event.getEntityLiving().func_70097_a(DamageSource.field_76379_h, 4.f);
        }
    }

    private static final Logger logger = LogManager.getLogger("Seuche");
    /**
     * Because this is a list, a second grant adds a second copy of the UUID. Each scheduled task
     * then removes one copy, and the player stays immune until the last one is gone.
     */
    private static final List<UUID> immuneUuids = new ArrayList<>();

    public static void grantImmunity(PlayerEntity player) {
        // SEUCHE is removed on both sides, but the immunity list is only kept on the server.
        player.func_195063_d(ModEffects.SEUCHE);
        if(!player.field_70170_p.field_72995_K) {
            immuneUuids.add(player.func_110124_au());
            logger.info("{} hat seine Seuche geheilt", player.func_145748_c_().getString());
            // Immunity lasts 20 × 60 × n ticks, with n drawn between 15 and 30, so n = 20 gives
            // 24,000 ticks (20 minutes).
            ScheduledTask.scheduleTask(20 * 60 * MathHelper.func_76136_a(new Random(), 15, 30), ScheduledTask.TaskSide.SERVER, () -> {
                immuneUuids.remove(player.func_110124_au());
            });
        }
    }

    public static void tryInfect(PlayerEntity player, PlayerEntity infector) {
        // Skips the client, immune UUIDs, and players for whom func_184812_l_ or func_175149_v
        // returns true.
        if(!player.field_70170_p.field_72995_K && !immuneUuids.contains(player.func_110124_au()) && !player.func_184812_l_() && !player.func_175149_v()) {
            // Each call has a 0.033% chance with protection and 0.5% without. An unprotected
            // player next to one carrier has about 1 − 0.995^20 ≈ 9.5% risk per second.
            float infectionThreshold = ModBlocks.hasProtection(player, ModBlocks.PROTECTION)?0.000_33f:0.005f;
            if(!player.func_70644_a(ModEffects.SEUCHE) && player.field_70170_p.field_73012_v.nextDouble() < infectionThreshold) {
                // Unlike the other effects here, the fifth argument is true.
                player.func_195064_c(new EffectInstance(ModEffects.SEUCHE, 999999999, 9, false, true));
                // A null infector is logged as catching SEUCHE in the plague zone.
                if(infector != null) {
                    logger.info("{} hat {} mit der Seuche bei den Koordinaten {} angesteckt", infector.func_145748_c_().getString(), player.func_145748_c_().getString(), player.func_233580_cy_());
                } else {
                    logger.info("{}({}) hat die Seuche bekommen, da er in der Seuchenzone war", player.func_145748_c_().getString(), player.func_233580_cy_());
                }
            }
        }
    }
}
