package unnamed;

/**
 * A monocle before the right eye with its chain.
 */
public class MonokelBehavior extends VehicleModelBase {
    public MonokelBehavior() {
        super(new float[]{0, 0, -3, -5, -4.5F, 2, 2, 0.5F},
                new float[]{6, 0, -1.5F, -3, -4.4F, 0.3F, 3, 0.3F});
    }
}
