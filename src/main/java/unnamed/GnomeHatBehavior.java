package unnamed;

/**
 * A gnome's tall pointed cap, narrowing in steps above the head.
 */
public class GnomeHatBehavior extends VehicleModelBase {
    public GnomeHatBehavior() {
        super(new float[]{0, 0, -4.5F, -10, -4.5F, 9, 2, 9},
                new float[]{0, 11, -3.5F, -13, -3.5F, 7, 3, 7},
                new float[]{28, 11, -2.5F, -16, -2.5F, 5, 3, 5},
                new float[]{28, 0, -1.5F, -19, -1.5F, 3, 3, 3},
                new float[]{40, 0, -0.5F, -21, -0.5F, 1, 2, 1});
    }
}
