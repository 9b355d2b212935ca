/*
 * A garage block tied to one vehicle type. findInstance looks the instance up in GarageRegistry by
 * the block's position, rather than building one per call the way private garages do.
 */
package unnamed;

import net.minecraft.util.math.BlockPos;

public class TypedGarageBlock extends AbstractGarageBlock {

    private final VehicleType type;

    public TypedGarageBlock(VehicleType type)
    {
        super();
        this.type = type;
    }

    @Override
    public GarageInstance findInstance(BlockPos pos) {
        return GarageRegistry.findGarageAt(pos);
    }

    @Override
    public VehicleType getGarageType() {
        return type;
    }
}
