/*
 * A sign block that answers a main-hand right-click on the server. It sends the clicking player a
 * ScreenDataPacket built from three things: the player, the vehicle type chosen by the block two
 * below, and a GarageInstance named "keyme" at the origin.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class KeyBlock extends VehicleSignBlock {
    public KeyBlock() {
        // Metal material and sound, hardness 1 and resistance 10; the light function returns 0 for
        // every state.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200947_a(SoundType.field_185852_e)
                .func_200948_a(1f, 10f)
                .func_235838_a_(s -> 0));
    }
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The main-hand check stops one click from acting twice, once for each hand. Client-side
        // and off-hand clicks return PASS and send nothing.
        if(!worldIn.field_72995_K && handIn == Hand.MAIN_HAND) {
            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new ScreenDataPacket(player, getVehicleType(worldIn, pos),
                    new GarageInstance("keyme", new BlockPos(0,0,0))));
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }
}
