/*
 * A creative tab created with the label pizzamod, whose icon is a stack of DrinkItems.beerBottle.
 */
package unnamed;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModCreativeTab {
    public static final ItemGroup TAB = new ItemGroup("pizzamod") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(DrinkItems.beerBottle);
        }
    };
}
