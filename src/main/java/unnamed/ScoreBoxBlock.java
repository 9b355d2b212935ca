/*
 * A block made of iron material that declares a ScoreBoxTileEntity for every state. A main-hand
 * click on the server, while that tile is unlocked, locks it and sends the player an
 * OpenScreenPacket for the "box_machine" screen at this position.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The box machine: a click opens the punching game (BoxMachineScreen) while its score box is
 * free and locks the box; the score box pays the result out and unlocks.
 */
public class ScoreBoxBlock extends BaseBlock {
    public ScoreBoxBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        TileEntity tile = world.func_175625_s(pos);
        // Client-side and off-hand clicks pass, so only the server's main-hand call acts; a
        // missing tile, a tile of another type or a locked box passes too.
        if (world.field_72995_K || hand != Hand.MAIN_HAND || !(tile instanceof ScoreBoxTileEntity) || !((ScoreBoxTileEntity) tile).isUnlocked()) {
            return ActionResultType.PASS;
        }
        ((ScoreBoxTileEntity) tile).setLocked(true);
        // The box is locked before the screen opens, so further clicks pass until the tile is
        // unlocked again.
        PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new OpenScreenPacket(OpenScreenPacket.blockTag("box_machine", pos)));
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ScoreBoxTileEntity();
    }
}
