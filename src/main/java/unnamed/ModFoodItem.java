/*
 * Turns a fluent Builder into drink items and applies them when a drink is finished. The builder
 * feeds both the vanilla Food properties, read once in the constructor, and the item's own fields.
 * On the server, finishing a drink adds the same nutrition and saturation to the player's drink
 * variables, raises the alcohol level, and applies the effects, the cooldown and the callbacks.
 * Vanilla eating then shrinks the stack, and the container is handed back last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

/**
 * A drink or food. Finishing it gives its nutrition as food and as drink (thirst), its effects, the
 * alcohol set by chance, starts its cooldown and hands back its empty container.
 */
public class ModFoodItem extends Item {
    public String registryName;
    public Item emptyItem;
    public String emptyItemName;
    private final boolean ownEmptyItem;
    private final int nutrition;
    private final float saturation;
    /**
     * Alcohol added on each use, with no upper bound here; any value above zero makes isAlcoholic
     * true.
     */
    private final float chance;
    private final boolean fizzy;
    /**
     * Use time in ticks; zero or less keeps the inherited default.
     */
    private final int useDuration;
    private final int cooldown;
    private final List<EffectInstance> effects;
    private final OnUse onUse;

    protected ModFoodItem(Builder builder) {
        // The Food is taken from the builder before any field is set, so vanilla hunger uses the
        // same nutrition and saturation that later feed the drink values.
        super(new Item.Properties().func_200916_a(ModCreativeTab.TAB).func_221540_a(builder.food()));
        registryName = builder.registryName;
        emptyItemName = builder.emptyItemName;
        // A container is made here only when a name but no item is given. A passed item wins over
        // a name, and with neither, emptyItem stays null and nothing is handed back.
        ownEmptyItem = builder.emptyItem == null && builder.emptyItemName != null;
        emptyItem = ownEmptyItem ? new Item(new Item.Properties().func_200916_a(ModCreativeTab.TAB)) : builder.emptyItem;
        nutrition = builder.nutrition;
        saturation = builder.saturation;
        chance = builder.chance;
        fizzy = builder.fizzy;
        useDuration = builder.useDuration;
        cooldown = builder.cooldown;
        effects = builder.effects;
        onUse = builder.onUse;
    }

    /**
     * Whether the container was made for this item; a borrowed one is registered by its owner.
     */
    public boolean hasEmptyItem() {
        return ownEmptyItem;
    }

    public int getWaterAmount() {
        return nutrition;
    }

    public float getWaterSaturation() {
        return saturation;
    }

    public boolean isFrozen() {
        return fizzy;
    }

    public boolean isAlcoholic() {
        return chance > 0;
    }

    /**
     * Does nothing here; a subclass can override it to act after every other server-side effect of
     * drinking.
     */
    public void affectPlayer(ItemStack stack, World worldIn, PlayerEntity player) {
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Zero or negative falls back to the default use time, which is shorter for a fastEat
        // food.
        return useDuration > 0 ? useDuration : super.func_77626_a(stack);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entity) {
        // Drink, alcohol, effects and cooldown apply only on the server and only to players; other
        // entities just eat.
        if (entity instanceof PlayerEntity && !worldIn.field_72995_K) {
            PlayerEntity player = (PlayerEntity) entity;
            // Without the capability, a fresh set of variables is used instead.
            PlayerVariablesHandler.PlayerVariables variables = player.getCapability(PlayerVariablesHandler.playerVariablesCapability, null)
                    .orElse(new PlayerVariablesHandler.PlayerVariables());
            // Drink is capped at 20 and saturation at the new drink value: drink 15 plus nutrition
            // 8 gives 20, and saturation 18 plus 4 gives 22, which is cut to 20.
            variables.drink = Math.min(20, variables.drink + nutrition);
            variables.drinkSaturation = (float) Math.min(variables.drink, variables.drinkSaturation + saturation);
            variables.alcoholLevel += chance;
            variables.syncToClient(player);
            for (EffectInstance effect : effects)
                player.func_195064_c(new EffectInstance(effect));
            if (cooldown > 0)
                player.func_184811_cZ().func_185145_a(this, cooldown);
            if (onUse != null)
                onUse.accept(stack, worldIn, player);
            affectPlayer(stack, worldIn, player);
        }
        // Vanilla eating gives the hunger values and shrinks the stack unless the player is in
        // creative mode. It must run first, so that rest shows what is left.
        ItemStack rest = super.func_77654_b(stack, worldIn, entity);
        // Creative players keep their stack, so they get no container.
        if (emptyItem == null || entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_())
            return rest;
        // When the last item is used up, the container takes its place in the hand.
        if (rest.func_190926_b())
            return new ItemStack(emptyItem);
        // Otherwise the container goes into the inventory; a non-player entity with items left
        // gets none.
        if (entity instanceof PlayerEntity)
            ((PlayerEntity) entity).field_71071_by.func_70441_a(new ItemStack(emptyItem));
        return rest;
    }

    @FunctionalInterface
    public interface OnUse {
        void accept(ItemStack stack, World world, PlayerEntity player);
    }

    public static class Builder {
        private final String registryName;
        private int nutrition;
        private float saturation;
        private String emptyItemName;
        private Item emptyItem;
        private boolean alwaysEdible;
        private boolean fizzy;
        private boolean fastEat;
        private int useDuration;
        private int cooldown;
        private float chance;
        /**
         * The built item keeps this same list.
         */
        private final List<EffectInstance> effects = new ArrayList<>();
        private OnUse onUse;

        public Builder(String regName) {
            registryName = regName;
        }

        /**
         * The int saturation is widened to float; nutrition also sets the drink gain.
         */
        public Builder nutrition(int nutrition, int saturation) {
            this.nutrition = nutrition;
            this.saturation = saturation;
            return this;
        }

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        /**
         * Nutrition is truncated, so 2.9 becomes 2.
         */
        public Builder foodValues(float nutrition, float saturation) {
            this.nutrition = (int) nutrition;
            this.saturation = saturation;
            return this;
        }

        public Builder emptyItemName(String name) {
            emptyItemName = name;
            return this;
        }

        public Builder emptyItem(Item item) {
            emptyItem = item;
            return this;
        }

        public Builder alwaysEdible() {
            alwaysEdible = true;
            return this;
        }

        public Builder useDuration(int ticks) {
            useDuration = ticks;
            return this;
        }

        public Builder chance(float chance) {
            this.chance = chance;
            return this;
        }

        public Builder fizzy() {
            fizzy = true;
            return this;
        }

        public Builder fastEat() {
            fastEat = true;
            return this;
        }

        public Builder cooldown(int ticks) {
            cooldown = ticks;
            return this;
        }

        public Builder effects(EffectInstance... effects) {
            this.effects.addAll(Arrays.asList(effects));
            return this;
        }

        /**
         * The effect gets the given duration in ticks and amplifier 0.
         */
        public Builder effect(Effect effect, int duration) {
            effects.add(new EffectInstance(effect, duration));
            return this;
        }

        public Builder onUse(OnUse onUse) {
            this.onUse = onUse;
            return this;
        }

        /**
         * Read only once, in the item's constructor, so builder changes made after build() don't
         * reach the Food.
         */
        private Food food() {
            Food.Builder food = new Food.Builder().func_221456_a(nutrition).func_221454_a(saturation);
            if (alwaysEdible)
                food.func_221455_b();
            if (fastEat)
                food.func_221457_c();
            return food.func_221453_d();
        }

        public ModFoodItem build() {
            return new ModFoodItem(this);
        }
    }
}
