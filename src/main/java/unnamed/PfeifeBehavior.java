package unnamed;

/**
 * A pipe in the mouth: the stem to the front and the bowl at its end.
 */
public class PfeifeBehavior extends VehicleModelBase {
    public PfeifeBehavior() {
        super(new float[]{0, 0, 0.5F, -2, -7, 1, 1, 3},
                new float[]{0, 4, 0, -4, -8.5F, 2, 3, 2});
    }
}
