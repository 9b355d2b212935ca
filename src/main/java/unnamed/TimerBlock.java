/*
 * Declares a block with a boolean ACTIVE state property and a duration fixed per block instance,
 * and gives every placed block its own TimerTileEntity. Nothing in this class reads duration or
 * changes ACTIVE, so both are left to the tile entity or other callers.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * A timer: ACTIVE, except within duration * 1.33 minutes before the time of day its
 * TimerTileEntity holds (NBT "time", minutes since midnight).
 */
public class TimerBlock extends BaseBlock {
    public static final BooleanProperty ACTIVE = BooleanProperty.func_177716_a("active");

    /** Minutes. */
    public final int duration;

    /**
     * Each block instance holds a single duration, so timers with different durations need
     * separate block instances.
     */
    public TimerBlock(int duration) {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
        this.duration = duration;
    }

    /**
     * Appends ACTIVE after the parent has added its own properties, so every state of this block
     * carries it.
     */
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(ACTIVE);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    /**
     * A fresh TimerTileEntity per placed block holds the time of day the timer is measured
     * against.
     */
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TimerTileEntity();
    }
}
