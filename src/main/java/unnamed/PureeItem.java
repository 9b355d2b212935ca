/*
 * A food item registered under the given name, with nutrition values 4 and 4.
 */
package unnamed;

public class PureeItem extends ModFoodItem {
    public PureeItem(String regname) {
        super(new Builder(regname).nutrition(4, 4));
    }
}
