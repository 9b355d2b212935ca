package unnamed;

/**
 * A wreath round the top of the head with a flower at the front.
 */
public class FlowerRingHelmetBehavior extends VehicleModelBase {
    public FlowerRingHelmetBehavior() {
        super(new float[]{0, 0, -4.5F, -8.5F, -4.5F, 9, 1, 1},
                new float[]{0, 2, -4.5F, -8.5F, 3.5F, 9, 1, 1},
                new float[]{0, 4, -4.5F, -8.5F, -3.5F, 1, 1, 7},
                new float[]{16, 4, 3.5F, -8.5F, -3.5F, 1, 1, 7},
                new float[]{20, 0, -1, -9.5F, -5, 2, 2, 1});
    }
}
