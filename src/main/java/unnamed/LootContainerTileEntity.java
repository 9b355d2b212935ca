/*
 * Shared base for lockable, loot-capable, sided inventories whose subclasses must also supply a
 * menu provider for a given block position.
 */
package unnamed;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;

public abstract class LootContainerTileEntity extends LockableLootTileEntity implements ISidedInventory {

	protected LootContainerTileEntity(TileEntityType<?> typeIn) {
		super(typeIn);
	}

	/**
	 * Each subclass here opens a container whose packet buffer holds the given position.
	 */
	abstract public INamedContainerProvider createContainerProvider(BlockPos pos);
}
