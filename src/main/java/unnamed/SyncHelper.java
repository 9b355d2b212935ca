package unnamed;

/**
 * The local player's alcohol level as the server last sent it.
 */
public class SyncHelper {
    public static float alcoholLevel;

    public static void sync(float alcoholLevel) {
        SyncHelper.alcoholLevel = alcoholLevel;
    }
}
