// Stand-in for Minecraft 1.16.5 (host): the food values of an item.
package net.minecraft.item;

/**
 * Keeps no effects or meat flag, unlike Minecraft's Food.
 */
public class Food {
    private final int value; private final float saturation; private final boolean canEatWhenFull, fastToEat;

    private Food(Builder b) { value = b.value; saturation = b.saturation; canEatWhenFull = b.alwaysEdible; fastToEat = b.fastToEat; }

    public int func_221466_a() { return value; }
    public float func_221469_b() { return saturation; }
    public boolean func_221468_d() { return canEatWhenFull; }
    public boolean func_221465_e() { return fastToEat; }

    public static class Builder {
        private int value; private float saturation; private boolean alwaysEdible, fastToEat;
        public Builder func_221456_a(int v) { value = v; return this; }
        public Builder func_221454_a(float s) { saturation = s; return this; }
        public Builder func_221455_b() { alwaysEdible = true; return this; }
        public Builder func_221457_c() { fastToEat = true; return this; }
        public Food func_221453_d() { return new Food(this); }
    }
}
