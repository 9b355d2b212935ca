// Stand-in for Minecraft 1.16.5 (host): an item with its properties and use.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Util;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    protected static final java.util.Random field_77697_d = new java.util.Random();
    protected final ItemGroup field_77701_a;
    private final Food food;
    private final int maxDamage;

    public Item(Properties properties) { field_77701_a = properties.group; food = properties.food; maxDamage = properties.maxDamage; }

    @Override public Item func_199767_j() { return this; }
    public boolean func_219971_r() { return food != null; }
    public Food func_219967_s() { return food; }
    public int func_77612_l() { return maxDamage; }
    public int getDamage(ItemStack stack) { return stack.func_77952_i(); }
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {}
    public void func_77663_a(ItemStack stack, World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {}
    public boolean showDurabilityBar(ItemStack stack) { return stack.func_77952_i() > 0; }
    /**
     * Always green here; the game shades from green to red as damage grows.
     */
    public int getRGBDurabilityForDisplay(ItemStack stack) { return 0x00FF00; }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return true; }
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}

    /** The block the player looks at within 5 blocks from the eyes (water counts unless fluids are ignored), else the air at the end of the reach. */
    protected static RayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode mode) {
        Vector3d look = player.func_70040_Z(), at = null;
        for (double d = 0; d <= 5; d += 0.05) {
            at = new Vector3d(player.func_226277_ct_() + look.field_72450_a * d, player.func_226278_cu_() + 1.62 + look.field_72448_b * d, player.func_226281_cx_() + look.field_72449_c * d);
            Block block = world.func_180495_p(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c)).func_177230_c();
            if (block != Blocks.field_150350_a && (block != Blocks.field_150355_j || mode != RayTraceContext.FluidMode.NONE)) break;
        }
        // Always a block hit facing up, even when nothing was met; the game gives the face hit, or
        // a miss.
        return new BlockRayTraceResult(at, Direction.UP, new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c), false);
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (func_219971_r()) {
            if (player.func_71043_e(food.func_221468_d())) {
                player.func_184598_c(hand);
                return ActionResult.func_226249_b_(stack);
            }
            return ActionResult.func_226251_d_(stack);
        }
        return ActionResult.func_226250_c_(stack);
    }

    public net.minecraft.util.ActionResultType func_195939_a(ItemUseContext context) { return net.minecraft.util.ActionResultType.PASS; }

    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        return func_219971_r() ? entity.func_213357_a(world, stack) : stack;
    }

    public int func_77626_a(ItemStack stack) { return func_219971_r() ? (food.func_221465_e() ? 16 : 32) : 0; }

    public UseAction func_77661_b(ItemStack stack) { return func_219971_r() ? UseAction.EAT : UseAction.NONE; }

    public static class Properties {
        private ItemGroup group;
        private Food food;
        private int maxDamage;
        public Properties func_200918_c(int maxDamage) { this.maxDamage = maxDamage; return this; }
        /**
         * These three are ignored here; the game keeps the stack size, container item and rarity,
         * and also sets the stack size to 1 with max damage.
         */
        public Properties func_200917_a(int maxStackSize) { return this; }
        public Properties func_200919_a(Item containerItem) { return this; }
        public Properties func_208103_a(Rarity rarity) { return this; }
        public Properties func_221540_a(Food food) { this.food = food; return this; }
        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
    }
}
