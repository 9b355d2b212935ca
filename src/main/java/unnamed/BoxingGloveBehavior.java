package unnamed;

/**
 * A boxing glove over the hand, with its cuff and thumb; the same on either arm.
 */
public class BoxingGloveBehavior extends VehicleModelBase {
    public BoxingGloveBehavior() {
        super(new float[]{0, 0, -3, 8, -3, 6, 5, 6},
                new float[]{0, 11, -2.5F, 6.5F, -2.5F, 5, 1.5F, 5},
                new float[]{20, 11, -1, 9, -4, 2, 3, 1});
    }
}
