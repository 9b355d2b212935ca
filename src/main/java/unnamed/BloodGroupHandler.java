/*
 * Handles server-side clicks by a player on an entity, for police drug and alcohol tests and for
 * medical blood checks. An officer clicking with a tester stores a pending request in
 * policeTestRequests. The tested player then clicks back on that officer, which runs the test,
 * sends the result to the officer and wears down the officer's tester. Separately, medical staff
 * can reveal a target's blood group, draw one blood sample per entity through bloodTestedEntities,
 * or give a transfusion whose result depends on whether the bag's group matches the target's.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

import de.drarivo.standard.util.PermissionUtil;
import de.drarivo.standard.util.PlayerStats;
import de.drarivo.standard.util.ScheduledTask;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber
public class BloodGroupHandler {

    /**
     * Entities already sampled with a syringe; an entry goes only with its entity, so each entity
     * gives one sample while it lives.
     */
    private static final Set<Entity> bloodTestedEntities = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Pending test requests: each key is the player to be tested and its value is the requesting
     * officer. A newer request for the same player overwrites the older one, and the entry is
     * removed when the scheduled removal runs or the test starts.
     */
    private static final HashMap<ServerPlayerEntity, ServerPlayerEntity> policeTestRequests = new HashMap<>();

    /**
     * Runs for each entity click, once per hand, and stack starts as the item in this event's
     * hand. The police part runs before the medical part, so any reassignment of stack in the
     * police part carries over.
     */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        ItemStack stack = event.getItemStack();

        if (event.getTarget() instanceof ServerPlayerEntity) {
            // Request Drug Test
            if (event.getHand() == Hand.MAIN_HAND && PermissionUtil.hasPermission(event.getPlayer(), "group.company.polizei", "group.company.medicaldepartment") && (stack.func_77973_b() == ModItems.alcoholTester || stack.func_77973_b() == ModItems.drugTest)) {
                policeTestRequests.put((ServerPlayerEntity) event.getTarget(), (ServerPlayerEntity) event.getPlayer());
                // The request lapses after the delay of 200 passed to ScheduledTask, so the tested
                // player must respond within that window.
                ScheduledTask.scheduleTask(200, () -> policeTestRequests.remove(event.getTarget()));
            } else if (event.getHand() == Hand.MAIN_HAND) { // Perform drug test and remove item
                // Roles swap here: the clicking player is tested, and the target is the requester,
                // who must still hold a tester. The main hand's event alone runs it: the off hand's
                // follows on every click.
                if (policeTestRequests.containsKey(event.getPlayer()) && policeTestRequests.get(event.getPlayer()) == event.getTarget()) {
                    // The requester must still hold the police or medical permission when the
                    // tested player responds, not only when the request was made.
                    if (PermissionUtil.hasPermission((PlayerEntity) event.getTarget(), "group.company.polizei", "group.company.medicaldepartment")) {
                        // stack is reassigned here to the requester's main-hand item. That tester
                        // is the one worn down below, and the medical checks further down read
                        // this item instead of the clicker's.
                        if ((stack = ((ServerPlayerEntity) event.getTarget()).func_184586_b(Hand.MAIN_HAND)).func_77973_b() == ModItems.alcoholTester || stack.func_77973_b() == ModItems.drugTest) {
                            // The drug test passes 200 and the alcohol test 300 to the tested
                            // player's DelayedTask, whose callback does nothing. The result packet
                            // is sent at once, not when the task ends.
                            boolean isDrug = stack.func_77973_b() == ModItems.drugTest;
                            policeTestRequests.remove(event.getPlayer());
                            new DelayedTask(isDrug ? 200 : 300, (t) -> {}, new LivingEntity[]{event.getPlayer()}, new String[]{isDrug ? "Urinprobe abgeben" : "In Alkoholtest pusten"}, true);

                            // A drug test packs the tested player into the packet, while an
                            // alcohol test packs only the alcohol level read at this moment.
                            StatusEffectPacket packet = isDrug ? new StatusEffectPacket((ServerPlayerEntity) event.getPlayer()) : new StatusEffectPacket(PlayerStats.getAlcoholLevel(event.getPlayer()));
                            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getTarget()), packet);

                            stack.func_222118_a(1, ((PlayerEntity) event.getTarget()), (entity) -> entity.func_213334_d(Hand.MAIN_HAND));
                        }
                    }
                }
            }
        }

        // Medical actions need the main hand, field_72995_K false on the clicker's world, and the
        // medical-department permission. Any player target qualifies here, not only server
        // players.
        if (!event.getPlayer().field_70170_p.field_72995_K && event.getHand() == Hand.MAIN_HAND && PermissionUtil.hasPermission(event.getPlayer(), "group.company.medicaldepartment")) {
            if (event.getTarget() instanceof PlayerEntity) {
                if (stack.func_77973_b() == ModItems.bloodGroupTest) {
                    event.getPlayer().func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);

                    CompoundNBT nbt = new CompoundNBT();
                    nbt.func_74778_a("type", "bloodGroupTest");
                    // The group comes from the target's capability, or from a fresh
                    // PlayerVariables when the capability is absent. The clicker receives it in an
                    // OpenScreenPacket tagged bloodGroupTest, and the target then takes 2 damage
                    // from the clicker.
                    nbt.func_74768_a("group", event.getTarget().getCapability(PlayerVariablesHandler.playerVariablesCapability).orElse(new PlayerVariablesHandler.PlayerVariables()).bloodGroup);
                    PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()), new OpenScreenPacket(nbt));

                    event.getTarget().func_70097_a(DamageSource.func_76365_a(event.getPlayer()), 2F);

                } else if (stack.func_77973_b() == ModItems.EMPTY_SYRINGE && !bloodTestedEntities.contains(event.getTarget())) {
                    // The target is marked before the 600 DelayedTask starts, so a click during
                    // the wait cannot begin a second draw. The sample's group is read when the
                    // callback runs, not at the click.
                    stack.func_190918_g(1);
                    bloodTestedEntities.add(event.getTarget());
                    new DelayedTask(600, (t) -> {
                        ItemStack sample = new ItemStack(ModItems.bloodSample);
                        sample.func_196082_o().func_74768_a("bloodGroup", event.getTarget().getCapability(PlayerVariablesHandler.playerVariablesCapability).orElse(new PlayerVariablesHandler.PlayerVariables()).bloodGroup);
                        event.getPlayer().func_191521_c(sample);
                    }, new LivingEntity[]{event.getPlayer(), (LivingEntity) event.getTarget()}, new String[]{"Blut abnehmen", "Blut abnehmen"}, true);
                } else if (stack.func_77973_b() == ModItems.bloodBag && stack.func_196082_o().func_74764_b("bloodGroup")) {
                    // The bag's group is captured now and the bag is used up before the 600 wait.
                    // The empty bag is handed back in the callback whatever the outcome.
                    int bloodGroup = stack.func_196082_o().func_74762_e("bloodGroup");
                    ItemStack emptyBag = new ItemStack(ModItems.emptyBloodBag);
                    LivingEntity target = (LivingEntity) event.getTarget();
                    stack.func_190918_g(1);
                    new DelayedTask(600, (t) -> {
                        event.getPlayer().func_191521_c(emptyBag);
                        // The match is checked against the target's group at completion. For
                        // example, a bag tagged 2 on a group-2 target adds 8 health and plays a
                        // sound, while on a group-3 target it applies two effects lasting 2400 and
                        // 900 at amplifier 0.
                        if (bloodGroup == event.getTarget().getCapability(PlayerVariablesHandler.playerVariablesCapability).orElse(new PlayerVariablesHandler.PlayerVariables()).bloodGroup) {
                            target.func_70606_j(target.func_110143_aJ() + 8F);
                            target.field_70170_p.func_184133_a(null, target.func_233580_cy_(), SoundEvents.field_187915_go, SoundCategory.MASTER, 1.0F, 1.75F);
                        } else {
                            target.func_195064_c(new EffectInstance(Effects.field_76431_k, 2400, 0, false, false, true));
                            target.func_195064_c(new EffectInstance(Effects.field_76436_u, 900, 0, false, false, true));
                        }
                    }, new LivingEntity[]{event.getPlayer(), target}, new String[]{"Bluttransfusion durchf\u00fchren", "Bluttransfusion durchf\u00fchren"}, true);
                }
            }
        }
    }

}
