package unnamed;

/**
 * A fedora: the wide brim, the crown and its band.
 */
public class FedoraBehavior extends VehicleModelBase {
    public FedoraBehavior() {
        super(new float[]{0, 0, -6, -8.5F, -6, 12, 0.5F, 12},
                new float[]{0, 13, -4, -12, -4, 8, 3.5F, 8},
                new float[]{0, 25, -4.25F, -9.5F, -4.25F, 8.5F, 1, 8.5F});
    }
}
