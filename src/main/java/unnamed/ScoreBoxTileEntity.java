/*
 * Runs a timed payout sequence driven by a tick counter. payOut starts a run, the tick plays
 * sounds as the counter climbs, and a new payout is accepted only once the counter passes 100. The
 * server sets the counter and score, then sends an update packet to players tracking the block's
 * chunk. On the client, onDataPacket restarts its own counter from the received score so both
 * sides follow the same timeline. The score travels only in the update tag, and the counter is
 * never put in a tag.
 */
package unnamed;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.server.ServerWorld;

public class ScoreBoxTileEntity extends TileEntity implements ITickableTileEntity {
	
	/**
	 * Starting above 100 makes a fresh box unlocked and idle.
	 */
	private int counter = 101;
	private int score;
	private boolean locked = false;
	
	public ScoreBoxTileEntity() {
		super(ModTileEntities.SCORE_BOX);
	}
	
	@Override
	public void func_73660_a() {
		// The counter keeps rising every tick, and the checks only compare it against 10, 60 and
		// 100.
		counter += 1;

		if (!field_145850_b.field_72995_K) {
			// Plays a sound on each tick for counter values 11 to 59; the pitch is counter % 2, so
			// it alternates between 0 and 1.
			if (counter < 60 && counter > 10) {
				field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_219662_ha, SoundCategory.BLOCKS, 1, counter % 2);

			}

			if (counter == 60) {
				field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_193808_ex, SoundCategory.BLOCKS, 1, 0);
				field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_193809_ey, SoundCategory.BLOCKS, 1, 1);
			}
		}
	}
	
	public void payOut(PlayerEntity player, int score) {
		// Calls while the counter is 100 or less are ignored; after a positive payout sets it to
		// 0, the next call is accepted 101 ticks later.
		if (counter <= 100) {
			return;
		}
		
		if (score > 0) {
			field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187526_aP, SoundCategory.BLOCKS, 1, 0);
			field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187524_aN, SoundCategory.BLOCKS, 1, 0);
			
			counter = 0;
		} else {
			field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_219620_bh, SoundCategory.BLOCKS, 1, 0);
			
			// 61 is already past the sound range and 60, so no sounds play, and the box unlocks
			// after 40 ticks when the counter reaches 101.
			counter = 61;
		}

		this.score = score;
		
		this.setLocked(false);
		// Clients get the new score and reset their counters in onDataPacket in the same way.
		this.syncToClients();
	}

	public boolean isUnlocked() {
		// Unlocked requires both no lock and a counter of at least 101.
		if (locked || counter <= 100) {
			return false;
		}
		return true;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public int getCounter() {
		return counter;
	}

	public int getScore() {
		return score;
	}

	@Override
	public CompoundNBT func_189517_E_() {
		CompoundNBT nbt = this.func_189515_b(new CompoundNBT());
		
		// The score is added only to the update tag; func_189515_b alone does not write it.
		nbt.func_74768_a("score", score);
		
		return nbt;
	}
	
	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(field_174879_c, 0, func_189517_E_());
	}
	
	@Override
	public void onDataPacket(net.minecraft.network.NetworkManager net, SUpdateTileEntityPacket pkt) {
		CompoundNBT compound = pkt.func_148857_g();
		this.func_230337_a_(func_195044_w(), compound);
		score = compound.func_74762_e("score");
		// Mirrors the server's restart: the counter starts at 0 for the sound run, except that a
		// score of exactly 0 jumps to 61.
		counter = 0;
		if (score == 0) {
			counter = 61;
		}
	}
	
	public void syncToClients() {
		// func_70296_d runs on either side, but packets are sent only from a server level.
		this.func_70296_d();
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K && this.field_145850_b instanceof ServerWorld) {
	       final SUpdateTileEntityPacket packet = this.func_189518_D_();
	       if (packet != null) {
	          final ServerWorld serverWorld = (ServerWorld)this.field_145850_b;
	          // Recipients are the players that the chunk manager reports for this block's chunk,
	          // and each receives the same packet.
	          final Stream<ServerPlayerEntity> watching = serverWorld.func_72863_F().field_217237_a.func_219097_a(new ChunkPos(this.field_174879_c), false);
	          watching.forEach(e -> e.field_71135_a.func_147359_a(packet));
	       }
	    }
	}
}
