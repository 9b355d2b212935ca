/*
 * A base for sign blocks that pick a vehicle category from the block two below them; the fuel and
 * key signs build on it. When a server player places one, it sends chat lines explaining that
 * choice and then runs the parent placement.
 */
package unnamed;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class VehicleSignBlock extends BaseBlock {
    public VehicleSignBlock(AbstractBlock.Properties p_i48440_1_) {
        super(p_i48440_1_);
    }

    protected VehicleType getVehicleType(World world, BlockPos pos){
        // Reads the block two positions below pos, which the placement text calls the block under
        // the lower half.
        Block block = world.func_180495_p(pos.func_177977_b().func_177977_b()).func_177230_c();
        // The three checked blocks map to BOAT, PLANE and ALL in that order. Any other block, air
        // included, gives CAR, as the chat text sent on placement describes.
        if(block.equals(Blocks.field_150368_y))
            return VehicleType.BOAT;
        if(block.equals(Blocks.field_150451_bX))
            return VehicleType.PLANE;
        if(block.equals(Blocks.field_150484_ah))
            return VehicleType.ALL;
        return VehicleType.CAR;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only server-side players get the chat lines, so they are sent once. The first, empty
        // line acts as spacing.
        if(placer instanceof ServerPlayerEntity)
        {
            ((PlayerEntity)placer).func_146105_b(new StringTextComponent(""), false);
            ((PlayerEntity)placer).func_146105_b(new StringTextComponent("§7§oDer Block unter der unteren Hälfte legt fest, welche Fahrzeuge hier angezeigt werden:"), false);
            ((PlayerEntity)placer).func_146105_b(new StringTextComponent("§b§oDiamantblock = Alle Fahrzeuge "), false);
            ((PlayerEntity)placer).func_146105_b(new StringTextComponent("§9§oLapisblock = Boote"), false);
            ((PlayerEntity)placer).func_146105_b(new StringTextComponent("§c§oRedstoneblock = Flugzeuge"), false);
            ((PlayerEntity)placer).func_146105_b(new StringTextComponent("§7§oAndere Blöcke = Nur Landfahrzeuge"), false);
        }
        // The parent placement runs after the message for every placer, player or not.
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }
}
