package unnamed;

/**
 * A ring of flowers lying round the head, with three blossoms.
 */
public class FlowerRingBehavior extends VehicleModelBase {
    public FlowerRingBehavior() {
        super(new float[]{0, 0, -5, -8, -5, 10, 1, 1},
                new float[]{0, 2, -5, -8, 4, 10, 1, 1},
                new float[]{0, 4, -5, -8, -4, 1, 1, 8},
                new float[]{18, 4, 4, -8, -4, 1, 1, 8},
                new float[]{24, 0, -1.5F, -9, -5.5F, 2, 2, 1},
                new float[]{24, 3, 3.5F, -9, -1, 2, 2, 1},
                new float[]{24, 6, -5.5F, -9, -1, 2, 2, 1});
    }
}
