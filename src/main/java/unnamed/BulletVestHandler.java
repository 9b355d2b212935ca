/*
 * Cuts bullet damage for players who have a stack in the SCHUTZWESTE armor slot. When a hurt event
 * has damage type "bullet" and comes from a ProjectileEntity, the vest loses one durability. The
 * original hit is then cancelled and two thirds of it is applied again under another damage
 * source.
 */
package unnamed;

import com.mrcrayfish.guns.entity.ProjectileEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BulletVestHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent e) {
        if(e.getSource().func_76355_l().equals("bullet") && e.getSource().func_76364_f() instanceof ProjectileEntity && e.getEntity() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)e.getEntity();
            ItemStack stack = PizzaInventory.getArmorInventory(player).getStack(ArmorSlot.SCHUTZWESTE);
            if(!stack.func_190926_b()) {
                // Damages the vest by one, and the callback plays a sound at the player when the
                // stack breaks.
                stack.func_222118_a(1, player, p -> {
                    p.func_184185_a(SoundEvents.field_187769_eM, 1.f,1.f);
                });
                // For example, a 9.0 hit becomes about 6.0.
                float amount = 0.6667f * e.getAmount();
                e.setCanceled(true);
                // The hit being cancelled has just started the hurt time; without ending it the
                // lower re-applied amount would be refused.
                player.field_70172_ad = 0;
                player.func_70097_a(DamageSource.field_76377_j, amount);
            }
        }
    }

}
