// Stand-in for Minecraft 1.16.5 (host): a player on the server; what it is told is kept and printed.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.play.ServerPlayNetHandler;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.stats.ServerStatisticsManager;
import net.minecraft.stats.Stats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
    private final ServerStatisticsManager stats;
    /** Everything this player was told, in order. */
    public final List<String> messages = new ArrayList<>();

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
        super(world, profile);
        field_71133_b = server;
        stats = server.func_184103_al().stats.computeIfAbsent(profile.getId(), id -> new ServerStatisticsManager());
    }

    public ServerStatisticsManager func_147099_x() { return stats; }
    public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }
    @Override public boolean func_175149_v() { return field_71134_c.func_73081_b() == net.minecraft.world.GameType.SPECTATOR; }



    /**
     * Kept and printed, not sent to the client as the game would; the sender is ignored.
     */
    public void func_145747_a(ITextComponent text, UUID sender) { tell(text); }

    @Override
    public void func_146105_b(ITextComponent text, boolean actionBar) { tell(text); }

    // The effects reach the local player's client as the game's effect packets would carry them.
    @Override protected void func_70670_a(EffectInstance effect) { super.func_70670_a(effect); client(c -> c.func_195064_c(new EffectInstance(effect))); }
    @Override protected void func_70695_b(EffectInstance effect) { super.func_70695_b(effect); client(c -> { c.func_195063_d(effect.func_188419_a()); c.func_195064_c(new EffectInstance(effect)); }); }
    @Override protected void func_70688_c(EffectInstance effect) { super.func_70688_c(effect); client(c -> c.func_195063_d(effect.func_188419_a())); }

    private void client(Consumer<ClientPlayerEntity> action) {
        ClientPlayerEntity local = Minecraft.func_71410_x().field_71439_g;
        if (local != null && local.func_110124_au().equals(func_110124_au())) action.accept(local);
    }

    private void tell(ITextComponent text) {
        messages.add(text.getString());
        System.out.println("[" + func_146103_bH().getName() + "] " + text.getString());
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        stats.func_150871_b(this, Stats.field_199092_j.func_199076_b(Stats.field_188097_g), 1);
    }
}
