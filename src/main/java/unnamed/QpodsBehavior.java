package unnamed;

/**
 * Earbuds: a bud in each ear with its stem hanging down.
 */
public class QpodsBehavior extends VehicleModelBase {
    public QpodsBehavior() {
        super(new float[]{0, 0, -4.5F, -4, -0.5F, 1, 1, 1},
                new float[]{4, 0, -4.5F, -3, -0.5F, 0.5F, 2, 0.5F},
                new float[]{0, 0, 3.5F, -4, -0.5F, 1, 1, 1},
                new float[]{4, 0, 4, -3, -0.5F, 0.5F, 2, 0.5F});
    }
}
