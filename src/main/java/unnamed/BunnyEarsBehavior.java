package unnamed;

/**
 * Bunny ears standing up from a band over the head.
 */
public class BunnyEarsBehavior extends VehicleModelBase {
    public BunnyEarsBehavior() {
        super(new float[]{0, 0, -3, -15, -0.5F, 2, 7, 1},
                new float[]{6, 0, 1, -15, -0.5F, 2, 7, 1},
                new float[]{0, 8, -4.5F, -8.5F, -0.5F, 9, 1, 1});
    }
}
