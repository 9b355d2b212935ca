package unnamed;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Whether a player's controls are taken: while the movement lock holds or while the player is
 * restricted (bleeding out). Meanwhile its hand is not drawn in first person and the vehicle keys
 * send nothing.
 */
public class ControlLock {

    public static boolean isLocked(PlayerEntity player) {
        return MovementLock.isLocked() || DeadEntityCheck.isRestricted(player);
    }
}
