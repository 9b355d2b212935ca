// Stand-in for Forge 36 (host): who a packet is sent to.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(p -> {
        List<ServerPlayerEntity> l = new ArrayList<>();
        l.add(p.get());
        return l;
    });

    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(p -> new ArrayList<>(net.minecraftforge.fml.server.ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()));

    private final Function<Supplier<T>, List<ServerPlayerEntity>> targets;

    private PacketDistributor(Function<Supplier<T>, List<ServerPlayerEntity>> targets) { this.targets = targets; }

    /**
     * Calls the supplier now and keeps the player list, while Forge calls it only when the packet
     * is sent.
     */
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(targets.apply(input)); }
    public PacketTarget noArg() { return new PacketTarget(targets.apply(() -> null)); }

    public static class PacketTarget {
        public final List<ServerPlayerEntity> players;
        PacketTarget(List<ServerPlayerEntity> players) { this.players = players; }
    }
}
