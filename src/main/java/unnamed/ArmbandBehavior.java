package unnamed;

/**
 * An armband round the upper left arm.
 */
public class ArmbandBehavior extends VehicleModelBase {
    public ArmbandBehavior() {
        super(new float[]{0, 0, -1.5F, 2, -2.5F, 5, 2, 5});
    }
}
