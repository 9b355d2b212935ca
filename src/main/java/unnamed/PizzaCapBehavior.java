package unnamed;

/**
 * A cap: the crown on the head, the visor to the front and the button on top.
 */
public class PizzaCapBehavior extends VehicleModelBase {
    public PizzaCapBehavior() {
        super(new float[]{0, 0, -4.5F, -9, -4.5F, 9, 3, 9},
                new float[]{0, 12, -4, -6.5F, -8.5F, 8, 0.5F, 4},
                new float[]{36, 0, -0.5F, -9.5F, -0.5F, 1, 0.5F, 1});
    }
}
