package unnamed;

/**
 * An entity that can lie dead and has an in-game name and drink and alcohol levels (players, through
 * PlayerEntityMixin).
 */
public interface MortalEntity {

    boolean isDead();

    String getIngameName();

    double getDrinkLevel();

    double getAlcoholLevel();
}
