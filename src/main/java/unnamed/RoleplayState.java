package unnamed;

/**
 * The roleplay view lock on this client: while it is active the point of view stays as it is, and the
 * perspective key shows the message (with & colour codes). It is cleared whenever the world's
 * renderers are loaded.
 */
public class RoleplayState {
    public static boolean active;
    public static String message = "";

    public static boolean isActive() {
        return active;
    }

    public static String getMessage() {
        return message;
    }

    public static void reset() {
        active = false;
        message = "";
    }
}
