package unnamed;

/**
 * The radio's state on the client: whether the player's radio is on (set when the radio screen
 * closes), and whether the server has put the player in a radio group (a frequency), which shows
 * the speakers on the HUD.
 */
public class GarageTypeHelper {
    public static boolean powered, inGroup, radioOverlayEnabled;

    public static void setPowered(boolean on) {
        powered = on;
    }

    public static void setInGroup(boolean in) {
        inGroup = radioOverlayEnabled = in;
    }
}
