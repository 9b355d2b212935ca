package unnamed;

/**
 * A knitted beanie with a bobble on top.
 */
public class BobbleHatBehavior extends VehicleModelBase {
    public BobbleHatBehavior() {
        super(new float[]{0, 0, -4.5F, -10, -4.5F, 9, 4, 9},
                new float[]{0, 13, -3.5F, -11, -3.5F, 7, 1, 7},
                new float[]{28, 13, -1.5F, -14, -1.5F, 3, 3, 3});
    }
}
