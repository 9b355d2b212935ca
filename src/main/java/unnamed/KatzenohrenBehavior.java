package unnamed;

/**
 * Cat ears on the top of the head.
 */
public class KatzenohrenBehavior extends VehicleModelBase {
    public KatzenohrenBehavior() {
        super(new float[]{0, 0, -3.5F, -10, -1, 3, 2, 1},
                new float[]{0, 3, -3, -11, -1, 2, 1, 1},
                new float[]{8, 0, 0.5F, -10, -1, 3, 2, 1},
                new float[]{8, 3, 1, -11, -1, 2, 1, 1});
    }
}
