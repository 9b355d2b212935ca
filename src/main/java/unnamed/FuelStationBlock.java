/*
 * Opens the fuel screen for a player who right-clicks this sign while riding a powered vehicle of
 * a kind the sign accepts. The click handler runs on the server. It records the vehicle's current
 * fuel in RefuelPacket.startFuel, keyed by player, and then sends an OpenScreenPacket naming
 * "fuel" to that player alone. Every other click falls through to the VehicleSignBlock behaviour.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class FuelStationBlock extends VehicleSignBlock {
    public FuelStationBlock() {
        // Metal material and colour, hardness and resistance of 1, and the metal sound.
        super(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151673_t).func_200948_a(1f, 1f).func_200947_a(SoundType.field_185852_e).func_226896_b_());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Runs only on the server, where the fuel map and the packet send live. The accepted
        // vehicle kind comes from the block two below the sign, as worked out by
        // VehicleSignBlock.getVehicleType.
        if(!worldIn.field_72995_K &&
                (player.func_184208_bv() instanceof PoweredVehicleEntity) &&
                getVehicleType(worldIn, pos).containsVehicle((PoweredVehicleEntity) player.func_184208_bv())){
            // The starting fuel is stored before the screen opens; a later put for the same player
            // replaces any earlier value.
            RefuelPacket.startFuel.put(player, ((PoweredVehicleEntity)player.func_184208_bv()).getCurrentFuel());
            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new OpenScreenPacket("fuel"));
            return ActionResultType.SUCCESS;
        }
        else
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
