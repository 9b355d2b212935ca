package unnamed;

/**
 * A Santa hat: fur rim, the cap bending back, and the bobble at its end.
 */
public class SantaHatBehavior extends VehicleModelBase {
    public SantaHatBehavior() {
        super(new float[]{0, 0, -4.5F, -10, -4.5F, 9, 2, 9},
                new float[]{0, 11, -3.5F, -14, -3.5F, 7, 4, 7},
                new float[]{28, 11, -2, -16, -1, 4, 2, 4},
                new float[]{28, 0, -1, -17, 3, 2, 2, 2});
    }
}
