package unnamed;

import net.minecraft.util.math.BlockPos;

/**
 * One garage block of a garage: its block position, the centre of its parking area and its name.
 * The KeyMe sign's instance "keyme" has no garage.
 */
public class GarageInstance {
    public String name;
    public BlockPos pos;
    public BlockPos center;
    transient Garage garage;

    public GarageInstance(Garage garage, String name, BlockPos pos) {
        this.garage = garage;
        this.name = name;
        this.pos = pos;
        this.center = pos;
    }

    public GarageInstance(String name, BlockPos pos) {
        this(null, name, pos);
    }

    public Garage getGarage() {
        return garage;
    }
}
