/*
 * Implements an item that is charged like a spear and then thrown as an axe entity. The throw uses
 * one of two power and inaccuracy pairs, depending on how use ends. The throw happens only when
 * the thrower is a ServerPlayerEntity: one item is removed, a sound plays, and the axe is launched
 * along the thrower's direction vector.
 */
package unnamed;

import de.drarivo.standard.util.SoundHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ThrowingAxeItem extends Item {
	public ThrowingAxeItem() {
		super(new Properties().func_200916_a(ModCreativeTab.TAB).func_200917_a(1));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		playerIn.func_184598_c(handIn);
		return ActionResult.func_226249_b_(playerIn.func_184586_b(handIn));
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.SPEAR;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 60;
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		// Power peaks at 1 when timeLeft is 30 and falls with the square root of the distance from
		// 30: timeLeft 14 gives 1 - 4/30, about 0.87. Inaccuracy grows as timeLeft drops, reaching
		// about 1.52 at 14.
		shootAxe(entityLiving, stack, (float) (1 - Math.sqrt(Math.abs(timeLeft - 30)) / 30), (float) Math.sqrt((60 - timeLeft) / 20f));
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		// This path ignores charge. It uses power 0.33, below the roughly 0.82 minimum the other
		// path gives for timeLeft from 0 to 60, and inaccuracy 5.
		return shootAxe(entityLiving, stack, 0.33f, 5f);
	}

	private ItemStack shootAxe(LivingEntity player, ItemStack stack, float power, float inaccuracy) {
		if (player instanceof ServerPlayerEntity) {
			// The stack shrinks before the axe is made, so the returned stack is one smaller. On
			// any other side, nothing is removed and the stack comes back unchanged.
			stack.func_190918_g(1);

			SoundHelper.playSound(player, SoundEvents.field_203274_ip, 0.5f);

			AxeEntity axe = new AxeEntity(player, player.field_70170_p);
			Vector3d look = player.func_70676_i(1.0F);
			axe.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, power, inaccuracy);

			player.field_70170_p.func_217376_c(axe);
		}

		return stack;
	}
}
