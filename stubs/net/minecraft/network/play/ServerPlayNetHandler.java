// Stand-in for Minecraft 1.16.5 (host): a player's connection; the vanilla packets sent on it (sounds, tile entity updates) are plain here;
// disconnecting logs the player out.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.text.ITextComponent;

public class ServerPlayNetHandler {
    private final ServerPlayerEntity player;
    public ServerPlayNetHandler(ServerPlayerEntity player) { this.player = player; }
    public void func_147359_a(IPacket<?> packet) {}
    // Mixin targets (plain): a book edited, its pages updated, the book signed.
    public void processEditBook() {}
    private void func_244534_a() {}
    private void func_244536_a() {}

    public void func_147231_a(ITextComponent reason) {
        player.field_71133_b.func_184103_al().func_181057_v().remove(player);
        System.out.println("[host] " + player.func_146103_bH().getName() + " lost connection: " + reason.getString());
    }
}
