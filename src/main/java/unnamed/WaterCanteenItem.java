/*
 * Implements a single-item canteen whose damage counts water used. The tooltip shows 100 minus the
 * damage as the fill percentage, with the bar always on and blue. Using it while it is partly used
 * and aimed at a water source refills 20 points, plays a sound and succeeds; every other use
 * passes.
 */
package unnamed;

import java.util.List;

import javax.annotation.Nullable;

import de.drarivo.standard.util.ColorUtil;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WaterCanteenItem extends Item {
	public WaterCanteenItem() {
		super(new Properties().func_200916_a(ModCreativeTab.TAB).func_200917_a(1).func_200918_c(100));
	}

	@Override
	public int getRGBDurabilityForDisplay(ItemStack stack) {
		return ColorUtil.rgb(100, 100, 255);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// A canteen with damage 0 is full, so it skips the ray trace and passes.
		if (itemstack.func_77952_i() > 0) {
			// SOURCE_ONLY means the trace stops only on fluid source blocks, so flowing water is
			// not hit.
			RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.SOURCE_ONLY);
			if (raytraceresult instanceof BlockRayTraceResult) {
				BlockRayTraceResult result = (BlockRayTraceResult) raytraceresult;
				BlockPos blockpos = result.func_216350_a();
				BlockState state = worldIn.func_180495_p(blockpos);
				if (state.func_177230_c().equals(Blocks.field_150355_j)) {
					// The damage drops by 20 and is clamped at 0: damage 35 becomes 15 (85%
					// shown), and damage 12 becomes 0 (100% shown).
					itemstack.func_196085_b(Math.max(0, itemstack.func_77952_i() - 20));
					playerIn.func_184185_a(SoundEvents.field_187630_M, 1.0f, 1.0f);
					return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
				}

			}
		}
		return ActionResult.func_226250_c_(itemstack);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§9Füllstand: " + (100 - stack.func_77952_i()) + "%"));
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		// The bar is shown even when the canteen is full.
		return true;
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// Returning only slotChanged means refilling does not replay the re-equip animation while
		// the item stays in the same slot.
		return slotChanged;
	}
}
