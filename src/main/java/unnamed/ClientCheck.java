package unnamed;

/**
 * Whether the client check is running; while it is, GhostClientGuard kicks nobody.
 */
public class ClientCheck {
    public static boolean active = false;

    public static boolean isActive() {
        return active;
    }
}
