// Stand-in for Minecraft 1.16.5 (host): who runs a command.
package net.minecraft.command;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private static final SimpleCommandExceptionType REQUIRES_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    private final MinecraftServer server; private final Entity entity; private final int permissionLevel; private final ServerWorld world;

    public CommandSource(MinecraftServer server, Entity entity, int permissionLevel) { this(server, entity, permissionLevel, entity != null && entity.field_70170_p instanceof ServerWorld ? (ServerWorld) entity.field_70170_p : server.func_241755_D_()); }
    private CommandSource(MinecraftServer server, Entity entity, int permissionLevel, ServerWorld world) { this.server = server; this.entity = entity; this.permissionLevel = permissionLevel; this.world = world; }
    public ServerWorld func_197023_e() { return world; }
    public CommandSource func_201003_a(ServerWorld world) { return new CommandSource(server, entity, permissionLevel, world); }

    public boolean func_197034_c(int level) { return permissionLevel >= level; }
    public net.minecraft.util.math.vector.Vector3d func_197036_d() { return entity == null ? net.minecraft.util.math.vector.Vector3d.field_186680_a : entity.func_213303_ch(); }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (!(entity instanceof ServerPlayerEntity)) throw REQUIRES_PLAYER.create();
        return (ServerPlayerEntity) entity;
    }

    /**
     * allowLogging is ignored in this stub; in the game it decides whether the feedback also goes
     * to other operators and the server log.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging) { tell(message); }
    public void func_197021_a(ITextComponent message) { tell(message); }

    private void tell(ITextComponent message) {
        if (entity instanceof ServerPlayerEntity) ((ServerPlayerEntity) entity).func_145747_a(message, Util.field_240973_b_);
        else System.out.println("[server] " + message.getString());
    }
}
