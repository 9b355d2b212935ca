/*
 * Counts the STICKS block-state property down by one when a tick falls in the first 50 ms of a
 * wall-clock minute. As the count reaches its end, it plays a sound and clears ACTIVE. The count
 * lives in the block state and is read from the world on every tick, not stored in this entity.
 */
package unnamed;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

public class StickCounterTileEntity extends TileEntity implements ITickableTileEntity {

	public int sticks;
	
	public StickCounterTileEntity() {
		super(ModTileEntities.STICK_COUNTER);
	}

	@Override
	public void func_73660_a() {
		// Only in the first 50 ms of each minute
		long t = System.currentTimeMillis() % 60000;
		if (t < 50) {
			int sticks = field_145850_b.func_180495_p(field_174879_c).func_177229_b(StickBlockProperties.STICKS);
			// At 1 or 0 the sound plays before the state changes.
			if (sticks <= 1) {
				field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1, 1);
				if (sticks == 0) {
					// At 0 the state stays at 0 and inactive, and the early return keeps it from
					// going to -1.
					field_145850_b.func_175656_a(field_174879_c, this.func_195044_w().func_206870_a(StickBlockProperties.STICKS, 0).func_206870_a(StickBlockProperties.ACTIVE, false));
					return;
				}
			}
			// For example, 3 becomes 2 and stays active, while 1 becomes 0 with ACTIVE false.
			field_145850_b.func_175656_a(field_174879_c, this.func_195044_w().func_206870_a(StickBlockProperties.STICKS, sticks - 1).func_206870_a(StickBlockProperties.ACTIVE, sticks > 1));
		}
	}

	/**
	 * Both overrides only delegate, so no data of this class goes into the tag.
	 */
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		super.func_230337_a_(state, nbt);
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		return super.func_189515_b(nbt);
	}
}
