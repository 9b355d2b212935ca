package unnamed;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * The name of a player by UUID: from the server's player list where there is a server, else from the
 * client's world; the UUID itself when the player is not there.
 */
public class PlayerNameLookup {

    public static String getName(UUID uuid) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        PlayerEntity player = server != null ? server.func_184103_al().func_177451_a(uuid) : Minecraft.func_71410_x().field_71441_e.func_217371_b(uuid);
        return player == null ? uuid.toString() : player.func_146103_bH().getName();
    }
}
