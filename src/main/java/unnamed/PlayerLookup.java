package unnamed;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Online players by name, and a player's name.
 */
public class PlayerLookup {
    public static String getName(PlayerEntity player) {
        return player.func_146103_bH().getName();
    }

    /**
     * The online player with this name, or null.
     */
    public static PlayerEntity getPlayer(String name) {
        return ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152612_a(name);
    }
}
