/*
 * Block form of a mod fluid, passing the fluid and block properties unchanged to
 * FlowingFluidBlock.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;

class PizzaFluidBlock extends FlowingFluidBlock {

	PizzaFluidBlock(FlowingFluid fluid, AbstractBlock.Properties properties) {
		super(fluid, properties);
	}

}
