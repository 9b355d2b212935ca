package unnamed;

/**
 * Where a cosmetic is worn. Each one has its own slot, numbered by its order, in the player's
 * PizzaInventory.
 */
public enum ArmorSlot {
    SCHUTZWESTE, HAND, SHOES, HAT, GLASSES, CHEST, CAPE
}
