/*
 * Switches a TimerBlock's ACTIVE property by comparing the time of day with a stored target in
 * minutes since midnight. The target is saved and loaded under "time" and starts at -1. Only the
 * server changes the state, and it writes the block only when ACTIVE must change.
 */
package unnamed;

import java.time.LocalDateTime;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TimerTileEntity extends TileEntity implements ITickableTileEntity {
	
	/**
	 * At -1 the current time can never be smaller, so the block stays switched on.
	 */
	public int targetTime = -1;
	
	public TimerTileEntity() {
		super(ModTileEntities.TIMER);
	}
	
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		compound.func_74768_a("time", targetTime);
		return super.func_189515_b(compound);
	}
	
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		super.func_230337_a_(state, nbt);
		targetTime = nbt.func_74762_e("time");
	}
	
	@Override
	public void func_73660_a() {
		if (field_145850_b.field_72995_K) {
			return;
		}
		
		// Minutes since midnight
		int curTime = LocalDateTime.now().getHour() * 60 + LocalDateTime.now().getMinute();
		
		// Off while the target time lies ahead within the block's window, on otherwise
		if (curTime < targetTime && !((targetTime - curTime) > ((TimerBlock) func_195044_w().func_177230_c()).duration * 1.33f)) {
			// Example with duration 30, giving a window of 39.9 minutes and a target of 600: at
			// 570 the gap of 30 lies inside, so the block turns off; at 550 the gap of 50 lies
			// outside, so it stays on.
			if (func_195044_w().func_177229_b(TimerBlock.ACTIVE)) {
				field_145850_b.func_180501_a(field_174879_c, this.func_195044_w().func_206870_a(TimerBlock.ACTIVE, false), 2);
			}
		} else {
			// An active block gets no redundant state write.
			if (func_195044_w().func_177229_b(TimerBlock.ACTIVE)) {
				return;
			}
			field_145850_b.func_180501_a(field_174879_c, this.func_195044_w().func_206870_a(TimerBlock.ACTIVE, true), 2);
		}
	}
}
