package unnamed;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

/**
 * The player's own inventory, saved with the player variables.
 */
public class PizzaInventory extends Inventory {
    public PizzaInventory() {
        super(7);
    }

    /**
     * The cosmetics the player wears: the inventory kept in the player's variables, one slot for
     * each ArmorSlot.
     */
    public static PizzaInventory getArmorInventory(PlayerEntity player) {
        return player.getCapability(PlayerVariablesHandler.playerVariablesCapability, null).orElse(new PlayerVariablesHandler.PlayerVariables()).pizzaInventory;
    }

    public ItemStack getStack(ArmorSlot slot) {
        return func_70301_a(slot.ordinal());
    }
}
