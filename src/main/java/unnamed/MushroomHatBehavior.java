package unnamed;

/**
 * A mushroom cap: a wide brim over the head and a rounded top.
 */
public class MushroomHatBehavior extends VehicleModelBase {
    public MushroomHatBehavior() {
        super(new float[]{0, 0, -6, -11, -6, 12, 3, 12},
                new float[]{0, 15, -4.5F, -12.5F, -4.5F, 9, 1.5F, 9});
    }
}
