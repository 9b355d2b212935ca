package unnamed;

/**
 * Which arm a HAND cosmetic is drawn on.
 */
public enum HoldType {
    MAIN_HAND, OFF_HAND, BOTH_HANDS
}
