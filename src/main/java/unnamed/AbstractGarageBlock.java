/*
 * Base for garage blocks that either park a nearby vehicle or open the garage screen when a player
 * clicks with the main hand on the server. A subclass maps the clicked position to a garage
 * instance through findInstance and supplies the vehicle type through getGarageType. A restricted
 * garage ignores players who lack its permission. Otherwise every powered vehicle within three
 * blocks of the instance centre is offered to the garage and, if the garage is shared, to each
 * shared garage. If none is stored and the player is not riding anything, a ScreenDataPacket is
 * sent to that player.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import de.drarivo.standard.util.PermissionUtil;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public abstract class AbstractGarageBlock extends BaseBlock {

    public AbstractGarageBlock() {
        // Hardness 1 and blast resistance 10, with light level 0 in every block state.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.0F, 10.0F).func_235838_a_((s) -> {
            return 0;
        }));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState st, World w, BlockPos pos, PlayerEntity p, Hand h, BlockRayTraceResult r) {
        if (!w.field_72995_K && h == Hand.MAIN_HAND) {
            // A null instance means the position belongs to no garage, and the click falls through
            // to PASS.
            GarageInstance instance = this.findInstance(pos);
            if (instance != null) {
                Garage garage = instance.getGarage();

                if (garage.restricted && !PermissionUtil.hasAdvancedPermission(p, garage.permission)) {
                    return ActionResultType.PASS;
                }

                // The box runs from centre minus 3 to centre plus 3 on each axis; a centre of
                // (100, 64, 100) gives (97, 61, 97) to (103, 67, 103).
                AxisAlignedBB aabb = new AxisAlignedBB(instance.center.func_177982_a(-3, -3, -3), instance.center.func_177982_a(3, 3, 3));

                List<PoweredVehicleEntity> cars = w.func_217357_a(PoweredVehicleEntity.class, aabb);
                for(PoweredVehicleEntity car : cars) {
                    // The first vehicle any garage accepts ends the click with SUCCESS, and
                    // vehicles later in the list are not offered.
                    if(garage.tryStore(getGarageType(), p, car)) {
                        return ActionResultType.SUCCESS;
                    }
                    if(garage.shared) {
                        // The loop covers every shared garage in the registry, so the clicked
                        // garage is offered the car a second time.
                        for (Garage sharedGarage : GarageRegistry.garages) {
                            if (!sharedGarage.shared) {
                                continue;
                            }
                            if(sharedGarage.tryStore(getGarageType(), p, car)) { return ActionResultType.SUCCESS; }
                        }
                    }
                }

                // A player who is riding gets PASS once nothing was stored; only players on foot
                // are sent the screen.
                if (!p.func_184218_aH()) {
                    PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) p), new ScreenDataPacket(p, getGarageType(), instance));
                    return ActionResultType.SUCCESS;
                }
            }
        }
        return ActionResultType.PASS;
    }

    /**
     * Returns the garage instance at pos, or null if the position has none.
     */
    public abstract GarageInstance findInstance(BlockPos pos);

    public abstract VehicleType getGarageType();
}
