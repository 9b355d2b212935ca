// Stand-in for Minecraft 1.16.5 (host): the local player on the client.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld world, GameProfile profile) { super(world, profile); }
    public void func_71053_j() { net.minecraft.client.Minecraft.func_71410_x().func_147108_a(null); }
}
