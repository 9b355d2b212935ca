package unnamed;

/**
 * The companies a player pays fees to; each keeps the money it was paid, in whole euros.
 */
public enum ChargeSource {
    BUERGERVERWALTUNG;

    public int balance;
}
