package de.drarivo.standard.util;

import java.util.function.Consumer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.server.permission.PermissionAPI;

/**
 * Permission nodes (groups such as "group.company.polizei") and the online players who hold them.
 */
public class PermissionUtil {

    /**
     * True when the player holds any of the nodes.
     */
    public static boolean hasPermission(PlayerEntity player, String... nodes) {
        for (String node : nodes) {
            if (PermissionAPI.hasPermission(player, node)) return true;
        }
        return false;
    }

    public static boolean hasAdvancedPermission(PlayerEntity player, String node) {
        return hasPermission(player, node);
    }

    /**
     * True when at least count online players hold the node.
     */
    public static boolean isGroupAvailable(int count, String node) {
        int online = 0;
        for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()) {
            if (hasPermission(player, node)) online++;
        }
        return online >= count;
    }

    public static void forEachPlayer(String node, Consumer<ServerPlayerEntity> action) {
        for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()) {
            if (hasPermission(player, node)) action.accept(player);
        }
    }

    public static void sendToGroup(String node, Consumer<ServerPlayerEntity> action) {
        forEachPlayer(node, action);
    }

    public static void sendMessage(String node, String message) {
        forEachPlayer(node, player -> player.func_146105_b(new StringTextComponent(message), false));
    }

    /**
     * Plays a sound (its id, such as "block.note_block.harp") to every online holder of the node.
     */
    public static void playSound(String node, String sound, float volume, float pitch) {
        forEachPlayer(node, player -> player.func_213823_a(new SoundEvent(new ResourceLocation(sound)), SoundCategory.MASTER, volume, pitch));
    }
}
