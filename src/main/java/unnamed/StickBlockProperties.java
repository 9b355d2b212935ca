package unnamed;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;

/**
 * The campfire's block state: the sticks left to burn (StickCounterTileEntity takes one a
 * minute), whether it burns, and the look CampfireModel draws.
 */
public interface StickBlockProperties {
    IntegerProperty STICKS = IntegerProperty.func_177719_a("sticks", 0, 8);
    BooleanProperty ACTIVE = BooleanProperty.func_177716_a("active");
    IntegerProperty STAGE = IntegerProperty.func_177719_a("stage", 0, 2);
}
