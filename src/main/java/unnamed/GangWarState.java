package unnamed;

/**
 * The client's copy of the gang war, set by GangWarStatePacket. A war whose remaining time is 0
 * (stopped, or a preview that was hidden again) is not active.
 */
public class GangWarState {
    public static GangWar.Team[] teams;
    public static int remainingTicks;
    public static boolean paused;

    public static boolean isActive() {
        return teams != null && remainingTicks > 0;
    }
}
