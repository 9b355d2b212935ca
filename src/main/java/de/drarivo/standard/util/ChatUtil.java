/*
 * Wraps the string in a text component and sends it to the player's chat; false keeps it off the
 * action bar.
 */
package de.drarivo.standard.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Chat lines to a player.
 */
public class ChatUtil {
    public static void sendMessage(PlayerEntity player, String message) {
        player.func_146105_b(new StringTextComponent(message), false);
    }
}
