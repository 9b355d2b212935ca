/*
 * The flag block and its tile entity track who holds which team's flag. On the server, using a
 * flag either picks it up for an enemy player or, if the user carries the other team's flag and
 * belongs to this team, scores that flag as stolen. Each change updates FlagState's carrier map
 * and is broadcast with FlagCarrierPacket. The tile entity adds itself to FlagState when loaded,
 * leaves it when removed, and drops the flag each tick its carrier is dead.
 */
package unnamed;

import de.drarivo.standard.util.PermissionUtil;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A gang war flag of one team. While the war is active a player of the other team takes it by
 * using it, and steals it by bringing it to one of his own team's flags; a carrier who dies loses
 * it. A flag that was stolen or lost stays out of play until the next war is created.
 */
public class FlagBlock extends Block {
    /**
     * This is the team that owns the flag; the tile entity reads it back through the block of its
     * state.
     */
    private final int teamIndex;

    public FlagBlock(int teamIndex) {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d));
        this.teamIndex = teamIndex;
    }

    public int getTeamIndex() {
        return teamIndex;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The flag's block state carries the same property the chest block uses.
        builder.func_206894_a(ChestBlock.field_176459_a);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new FlagTileEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        GangWar war = GangWar.getInstance();
        if (world.field_72995_K || hand != Hand.MAIN_HAND || !war.isActive())
            return ActionResultType.PASS;
        FlagTileEntity flag = (FlagTileEntity) world.func_175625_s(pos);
        // Team 0's enemy is team 1, and every other index maps to 0.
        int enemyIndex = teamIndex == 0 ? 1 : 0;
        // This is the index of the team whose flag the player already carries, or null if none. A
        // player carries at most one flag, because a pickup requires null here.
        Integer carried = FlagState.getCarriers().get(player);
        // Pickup needs four things: the player carries nothing, this flag is still in play, nobody
        // holds it, and the player has the enemy team's permission.
        if (carried == null && flag.inPlay && flag.carrier == null && PermissionUtil.hasPermission(player, war.getTeam(enemyIndex).getPermission())) {
            flag.carrier = player;
            FlagState.getCarriers().put(player, teamIndex);
            PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new FlagCarrierPacket(player.func_110124_au(), teamIndex));
            war.takeFlag(teamIndex);
            return ActionResultType.SUCCESS;
        }
        // Capture happens when the player holds the enemy's flag and belongs to this team, so
        // touching any of the team's own flags scores it.
        if (carried != null && carried == enemyIndex && PermissionUtil.hasPermission(player, war.getTeam(teamIndex).getPermission())) {
            // Every enemy flag this player holds is taken out of play until FlagState.init runs
            // for the next war.
            for (FlagTileEntity stolen : FlagState.flagsByTeam.get(enemyIndex)) {
                if (stolen.carrier == player) {
                    stolen.carrier = null;
                    stolen.inPlay = false;
                }
            }
            FlagState.getCarriers().remove(player);
            PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new FlagCarrierPacket(player.func_110124_au()));
            war.stealFlag(teamIndex);
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }

    public static class FlagTileEntity extends TileEntity implements ITickableTileEntity {
        PlayerEntity carrier;
        boolean inPlay = true;

        public FlagTileEntity() {
            super(ModTileEntities.FLAG);
        }

        private int getTeamIndex() {
            return ((FlagBlock) func_195044_w().func_177230_c()).getTeamIndex();
        }

        /**
         * A flag set into the server world joins its team's flags, and the max flags of a running
         * war.
         */
        @Override
        public void func_226984_a_(World world, BlockPos pos) {
            super.func_226984_a_(world, pos);
            if (world.field_72995_K)
                return;
            FlagState.addFlag(getTeamIndex(), this);
            if (GangWar.getInstance().isRunning())
                GangWar.getInstance().getTeam(getTeamIndex()).addMaxFlags(1);
        }

        /**
         * A flag whose block is removed leaves its team's flags.
         */
        @Override
        public void func_145843_s() {
            super.func_145843_s();
            FlagState.removeFlag(this);
        }

        @Override
        public void func_73660_a() {
            // This check runs every tick. When the carrier's health is at or below zero, the flag
            // is freed, taken out of play and counted as lost for its owner team.
            if (carrier != null && carrier.func_110143_aJ() <= 0) {
                FlagState.getCarriers().remove(carrier);
                PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new FlagCarrierPacket(carrier.func_110124_au()));
                carrier = null;
                inPlay = false;
                GangWar.getInstance().loseFlag(getTeamIndex());
            }
        }
    }
}
