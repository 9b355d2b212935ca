package unnamed;

import net.minecraft.entity.LivingEntity;

/**
 * An entity is dead while it has the dead effect (it lies bleeding out until it is revived or the
 * effect ends).
 */
public class DeadEntityCheck {

    public static boolean isDeadEntity(LivingEntity entity) {
        return entity.func_70644_a(ModEffects.DEAD);
    }
}
