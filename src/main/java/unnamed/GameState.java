package unnamed;

/**
 * The client's copy of the current timed game phase: which phase, how long it lasts, and the
 * ticks since it began.
 */
public class GameState {
    public static int phase;
    public static int duration;
    public static int elapsed;
}
