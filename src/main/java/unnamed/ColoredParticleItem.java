/*
 * Item used with a right-click: each use damages the held stack and, on the server only, sends two
 * 40-particle bursts around the player. The second burst uses coloured dust built from the
 * constructor's RGB values, each between 0 and 1. A use can also grant effects: a 1-in-300 roll
 * gives ModEffects.rareEffect, and the stack's damage value after the hit picks one of two short
 * effects.
 */
package unnamed;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ColoredParticleItem extends Item {
    private final double red, green, blue;

    public ColoredParticleItem(double red, double green, double blue) {
        super(new Properties().func_200918_c(1000).func_200916_a(ModCreativeTab.TAB));
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity player, Hand handIn) {
        // Damages the stack by one before any other check, so the damage values tested below
        // already include this use.
        player.func_184586_b(handIn).func_222118_a(1, player, (p) -> {
            p.func_213334_d(handIn);
        });

        // Particles are spawned only when the world is not the client side, which is also what
        // makes the ServerWorld casts valid.
        if (!worldIn.field_72995_K) {
            ((ServerWorld) worldIn).func_195598_a(ParticleTypes.field_218417_ae, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 40, 1, 1, 1, 0);
            ((ServerWorld) worldIn).func_195598_a(createParticleData(), player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_(), 40, 0.67, 1, 0.67, .5);
        }
        // The roll is inclusive from 1 to 300, so this fires on average once per 300 uses. The
        // duration is 20*60*100000 = 120,000,000 ticks.
        if (!worldIn.field_72995_K && MathHelper.func_76136_a(new Random(), 1, 300) == 1)
            player.func_195064_c(new EffectInstance(ModEffects.rareEffect, 20 * 60 * 100000, 0, false, false, true));

        // The 123 check wins when both divide the damage. For example, 246 gives the 100-tick
        // effect, 46 gives the 400-tick one, and 2829 (123*23) gives only the first.
        if (getDamage(player.func_184586_b(handIn)) % 123 == 0) {
            player.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 0, false, false, true));
        } else if (getDamage(player.func_184586_b(handIn)) % 23 == 0) {
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 0, false, false, true));
        }

        return ActionResult.func_226248_a_(player.func_184586_b(handIn));
    }

    private double randomOffset(double range) {
        // Uniform value in [-range/2, range/2] from the item's random field; 0.1 gives ±0.05.
        return MathHelper.func_82716_a(field_77697_d, -range / 2f, range / 2f);
    }

    private RedstoneParticleData createParticleData() {
        // A zero channel stays exactly zero, so pure colours keep no trace of the other channels.
        // Other channels are jittered and capped at 1, e.g. 0.98 + 0.04 gives 1.0.
        float r = red == 0 ? 0 : (float) Math.min(1, red + randomOffset(0.1));
        float g = green == 0 ? 0 : (float) Math.min(1, green + randomOffset(0.1));
        float b = blue == 0 ? 0 : (float) Math.min(1, blue + randomOffset(0.1));
        return new RedstoneParticleData(r, g, b, 1);
    }
}
