package unnamed;

import net.minecraft.inventory.Inventory;

/**
 * The player's own inventory, saved with the player variables.
 */
public class PizzaInventory extends Inventory {
    public PizzaInventory() {
        super(7);
    }
}
