// Stand-in for Minecraft 1.16.5 (host): the local player on the client; what the client shows it in chat is
// kept and printed.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends PlayerEntity {
    /** What the client showed this player, in order. */
    public final List<String> messages = new ArrayList<>();

    public ClientPlayerEntity(ClientWorld world, GameProfile profile) { super(world, profile); }
    public void func_71053_j() { net.minecraft.client.Minecraft.func_71410_x().func_147108_a(null); }

    @Override
    public void func_146105_b(ITextComponent text, boolean actionBar) {
        messages.add(text.getString());
        System.out.println("[" + func_146103_bH().getName() + "] " + text.getString());
    }
}
