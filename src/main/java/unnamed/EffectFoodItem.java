/*
 * Food item with values 6.0 and 4.0 whose affectPlayer grants two hidden-particle effects at
 * amplifier 0, one for 600 ticks and one for 1200 ticks.
 */
package unnamed;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class EffectFoodItem extends ModFoodItem {
    public EffectFoodItem(String regname) {
        super(new Builder(regname).foodValues(6.0f, 4.0f));
    }

    @Override
    public void affectPlayer(ItemStack stack, World worldIn, PlayerEntity player) {
        player.func_195064_c(new EffectInstance(Effects.field_76422_e, 10 * 60, 0, false, false, true));
        player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20 * 60, 0, false, false, true));
    }
}
