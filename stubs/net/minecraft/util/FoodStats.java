// Stand-in for Minecraft 1.16.5 (host): a player's food level and saturation.
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FoodStats {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }

    public void func_221410_a(Item item, ItemStack stack) {
        if (item.func_219971_r()) {
            Food food = item.func_219967_s();
            func_75122_a(food.func_221466_a(), food.func_221469_b());
        }
    }

    public int func_75116_a() { return foodLevel; }
    public void func_75114_a(int level) { foodLevel = level; }
    public boolean func_75121_c() { return foodLevel < 20; }
}
