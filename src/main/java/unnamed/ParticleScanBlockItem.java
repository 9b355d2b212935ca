/*
 * Block item that, on the client and while selected, scans a cube around its holder once every 20
 * ticks and spawns a particle at the centre of each CustomBlocks.scannedBlock found. The scan runs
 * before the normal BlockItem tick logic.
 */
package unnamed;

import net.minecraft.block.Block;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleScanBlockItem extends BlockItem {
    public ParticleScanBlockItem(Block blockIn, Properties builder) {
        super(blockIn, builder);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        int scanRadius = 20;

        // Once per second on the client, mark every matching block around the holder with a particle
        if (entityIn.field_70173_aa % 20 == 0 && isSelected && worldIn.func_201670_d()) {
            // Offsets run from -20 to 19, so each scan covers 40 blocks per axis, 64,000 block
            // lookups in all.
            for (int x = -scanRadius; x < scanRadius; x++)
                for (int y = -scanRadius; y < scanRadius; y++)
                    for (int z = -scanRadius; z < scanRadius; z++) {
                        // The lookup adds the offset to the entity's exact position, while the
                        // particle uses the floored position plus 0.5, which puts it in the middle
                        // of the block.
                        if (worldIn.func_180495_p(new BlockPos(x + entityIn.func_226277_ct_(), y + entityIn.func_226278_cu_(), z + entityIn.func_226281_cx_())).func_177230_c() == CustomBlocks.scannedBlock)
                            ((ClientWorld) worldIn).func_195590_a(ParticleTypes.field_197610_c, true, x + Math.floor(entityIn.func_226277_ct_()) + 0.5, y + Math.floor(entityIn.func_226278_cu_()) + 0.5, z + Math.floor(entityIn.func_226281_cx_()) + 0.5, 0, 0, 0);
                    }
        }
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }
}
