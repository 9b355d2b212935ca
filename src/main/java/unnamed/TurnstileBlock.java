/*
 * A block with an OPEN property that starts false, backed by a TicketEntranceTile. Using it with
 * the main hand, when field_72995_K is false, sends only that player an OpenScreenPacket. The
 * packet is tagged "ticket_entrance" and carries the block position and the tile's name and cost.
 * What the screen does with them, and any change to OPEN, happens outside this class.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A turnstile with a paid entrance (TicketEntranceTile): a click opens the ticket entrance
 * screen; paying opens the turnstile for a while.
 */
public class TurnstileBlock extends BaseBlock {
    public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");

    /**
     * The default state has OPEN false, so a newly placed turnstile starts closed.
     */
    public TurnstileBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
        func_180632_j(func_176223_P().func_206870_a(OPEN, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(OPEN);
    }

    /**
     * Returns PASS and does nothing if field_72995_K is set, if the off hand is used, or if the
     * tile at pos is not a TicketEntranceTile. Otherwise it sends the packet and returns SUCCESS.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        TileEntity tile = world.func_175625_s(pos);
        if (world.field_72995_K || hand != Hand.MAIN_HAND || !(tile instanceof TicketEntranceTile)) {
            return ActionResultType.PASS;
        }
        CompoundNBT data = OpenScreenPacket.blockTag("ticket_entrance", pos);
        data.func_74778_a("name", ((TicketEntranceTile) tile).getName());
        data.func_74768_a("cost", ((TicketEntranceTile) tile).getCost());
        // PacketDistributor.PLAYER sends to this one player only, so nobody else nearby gets the
        // screen.
        PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new OpenScreenPacket(data));
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TicketEntranceTile();
    }
}
