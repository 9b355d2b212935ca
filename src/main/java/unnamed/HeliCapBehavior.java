package unnamed;

/**
 * A propeller cap: the cap, the axle on top and the two crossed blades.
 */
public class HeliCapBehavior extends VehicleModelBase {
    public HeliCapBehavior() {
        super(new float[]{0, 0, -4.5F, -9, -4.5F, 9, 3, 9},
                new float[]{36, 0, -0.5F, -11, -0.5F, 1, 2, 1},
                new float[]{0, 12, -6, -11.5F, -0.5F, 12, 0.5F, 1},
                new float[]{0, 14, -0.5F, -11.5F, -6, 1, 0.5F, 12});
    }
}
