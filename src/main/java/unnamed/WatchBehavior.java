package unnamed;

/**
 * A wristwatch: the strap round the wrist of the left arm and the face on its outer side.
 */
public class WatchBehavior extends VehicleModelBase {
    public WatchBehavior() {
        super(new float[]{0, 0, -1.5F, 7, -2.5F, 5, 1, 5},
                new float[]{0, 6, 3, 6.5F, -1, 1, 2, 2});
    }
}
