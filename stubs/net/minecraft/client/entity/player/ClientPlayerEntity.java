// Stand-in for Minecraft 1.16.5 (host): the local player on the client; what the client shows it in chat is
// kept and printed, and a chat line starting with / runs on the server as its player's command.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    /** What the client showed this player, in order. */
    public final List<String> messages = new ArrayList<>();

    public ClientPlayerEntity(ClientWorld world, GameProfile profile) { super(world, profile); }
    public void func_71053_j() { net.minecraft.client.Minecraft.func_71410_x().func_147108_a(null); }

    @Override
    public void func_146105_b(ITextComponent text, boolean actionBar) {
        messages.add(text.getString());
        System.out.println("[" + func_146103_bH().getName() + "] " + text.getString());
    }

    public void func_71165_d(String message) {
        MinecraftServer server = Minecraft.func_71410_x().func_71401_C();
        ServerPlayerEntity player = server.func_184103_al().func_177451_a(func_110124_au());
        if (message.startsWith("/")) server.func_195571_aL().func_197059_a(new CommandSource(server, player, server.func_211833_a(func_146103_bH())), message);
    }
}
