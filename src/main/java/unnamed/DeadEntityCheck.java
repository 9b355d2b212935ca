package unnamed;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * An entity is dead while it has the dead effect (it lies bleeding out until it is revived or the
 * effect ends).
 */
public class DeadEntityCheck {

    public static boolean isDeadEntity(LivingEntity entity) {
        return entity.func_70644_a(ModEffects.DEAD);
    }

    /**
     * A player held down while it bleeds out: its client keeps it from crouching unless it rides.
     */
    public static boolean isRestricted(PlayerEntity player) {
        return player != null && isDeadEntity(player);
    }
}
