/*
 * Handles an ItemBarrier stack that blocks hits from the front while the func_184607_cu stack is a
 * barrier. An equipment change resets CustomModelData when a barrier replaces a non-barrier. It
 * also calls func_184597_cx when a barrier is in use but the changed slot neither held nor now
 * holds one. The model event sets two arm parts to a raised angle. The hurt handler cancels
 * attacks whose source lies within 35 degrees of the look direction. It then wears the stack,
 * empties the hand when the stack reaches its maximum damage, and plays sounds and particles on
 * the server.
 */
package unnamed;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MedicalWeaponHandler {

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // Only a switch from a non-barrier to a barrier resets the tag, so moving between two
        // barriers keeps the existing value.
        if(event.getTo().func_77973_b() instanceof ItemBarrier && !(event.getFrom().func_77973_b() instanceof ItemBarrier)) {
            event.getTo().func_196082_o().func_74768_a("CustomModelData", 0);
        }
        if(event.getEntityLiving().func_184607_cu().func_77973_b() instanceof ItemBarrier && !(event.getFrom().func_77973_b() instanceof ItemBarrier) && !(event.getTo().func_77973_b() instanceof ItemBarrier)) {
            event.getEntityLiving().func_184597_cx();
        }
    }

    @SubscribeEvent
    public static void onSetupAngles(PlayerModelEvent.SetupAngles event) {
        if(event.getEntityLiving().func_184607_cu().func_77973_b() instanceof ItemBarrier) {
            // -1.6 radians is about -92 degrees, applied to both arm parts while a barrier is in
            // use.
            event.getModelPlayer().field_178724_i.field_78795_f = -1.6f;
            event.getModelPlayer().field_178723_h.field_78795_f = -1.6f;
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The hit needs an entity behind the source (func_76346_g not null) and func_76363_c to be
        // false; any other hit passes through.
        if(event.getEntityLiving().func_184607_cu().func_77973_b() instanceof ItemBarrier && !event.getSource().func_76363_c() && event.getSource().func_76346_g() != null) {
            Vector3d lookVector = event.getEntityLiving().func_70040_Z();
            Entity entity = event.getSource().func_76346_g();
            // One third of the height of the attacker's box, used to aim at two points that far
            // above and below the attacker's position.
            double ySize = entity.func_174813_aQ().func_216360_c() / 3.0;

            // Both vectors run from the defender's position to those two points on the attacker.
            Vector3d targetVectorUp = entity.func_213303_ch().func_72441_c(0, ySize, 0).func_178788_d(event.getEntityLiving().func_213303_ch());
            Vector3d targetVectorDown = entity.func_213303_ch().func_178786_a(0, ySize, 0).func_178788_d(event.getEntityLiving().func_213303_ch());

            // Each angle is the acos of the dot product divided by both lengths, converted to
            // degrees. A ratio of 0.819 gives about 35 degrees.
            double degreesUp = Math.toDegrees(Math.acos(lookVector.func_72430_b(targetVectorUp)/(targetVectorUp.func_72433_c()*lookVector.func_72433_c())));
            double degreesDown = Math.toDegrees(Math.acos(lookVector.func_72430_b(targetVectorDown)/(targetVectorDown.func_72433_c()*lookVector.func_72433_c())));

            // The hit is blocked if either point lies within 35 degrees of the look vector, which
            // lets the cone reach a little higher and lower on the attacker.
            if(Math.min(degreesUp, degreesDown) <= 35d) {
                event.setCanceled(true);
                // Adds one damage to the stack directly. At or above the maximum damage, the hand
                // from func_184600_cs is set to the empty stack and a break sound plays on the
                // server.
                event.getEntityLiving().func_184607_cu().func_196085_b(event.getEntityLiving().func_184607_cu().func_77952_i() + 1);
                if(event.getEntityLiving().func_184607_cu().func_77952_i() >= event.getEntityLiving().func_184607_cu().func_77958_k()) {
                    event.getEntityLiving().func_184611_a(event.getEntityLiving().func_184600_cs(), ItemStack.field_190927_a);
                    if(!event.getEntityLiving().func_130014_f_().func_201670_d()) {
                        event.getEntityLiving().func_130014_f_().func_217384_a(null, event.getEntityLiving(), SoundEvents.field_187635_cQ, SoundCategory.PLAYERS, 1.f, 1.f);
                    }
                }
                // The sound and ten grey dust particles, placed half a block along the look vector
                // and 1.5 blocks up, are only produced off the client, which is what makes the
                // ServerWorld cast hold.
                if(!event.getEntityLiving().func_130014_f_().func_201670_d()) {
                    event.getEntityLiving().func_130014_f_().func_217384_a(null, event.getEntityLiving(), SoundEvents.field_187767_eL, SoundCategory.PLAYERS, 1.f, 1.f);
                    ((ServerWorld)event.getEntityLiving().func_130014_f_()).func_195598_a(new RedstoneParticleData(0.235f, 0.235f, 0.235f, 1.0f), event.getEntityLiving().func_226277_ct_() + lookVector.field_72450_a * 0.5, event.getEntityLiving().func_226278_cu_() + lookVector.field_72448_b * 0.5 + 1.5, event.getEntityLiving().func_226281_cx_() + lookVector.field_72449_c * 0.5, 10, 0.2, 0.2, 0.2, 0.0);
                }
            }
        }
    }

}
