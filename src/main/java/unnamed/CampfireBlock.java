/*
 * The block holds the stick count, the burning flag and the burn stage. Every placed campfire gets
 * a StickCounterTileEntity, which changes these values over time.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * A campfire, placed burning with all its sticks; its StickCounterTileEntity burns them down.
 */
public class CampfireBlock extends Block implements StickBlockProperties {
    public CampfireBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d));
        // Default state: 8 sticks and burning.
        func_180632_j(func_176223_P().func_206870_a(STICKS, 8).func_206870_a(ACTIVE, true));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or the constructor could not set them on
        // the default state.
        builder.func_206894_a(STICKS, ACTIVE, STAGE);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Always true, so every campfire gets the tile entity created below.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new StickCounterTileEntity();
    }
}
