package unnamed;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Holds a player in place: the server's lock reaches that player's client, where isLocked() holds for
 * the ticks (the client mixins drop movement, turning and clicks meanwhile).
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class MovementLock {
    private static int lockedTicks;

    public static void lock(PlayerEntity player, float ticks) {
        if (player instanceof ServerPlayerEntity)
            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new LockPacket(ticks));
    }

    public static boolean isLocked() {
        return lockedTicks > 0;
    }

    /**
     * The local player cannot turn for as long as the lock holds.
     */
    public static boolean blocksRotation(PlayerEntity player) {
        return isLocked();
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && lockedTicks > 0) lockedTicks--;
    }

    public static class LockPacket {
        private final float ticks;

        public LockPacket(float ticks) {
            this.ticks = ticks;
        }

        public LockPacket(PacketBuffer buf) {
            this.ticks = buf.readFloat();
        }

        public static void encode(LockPacket msg, PacketBuffer buf) {
            buf.writeFloat(msg.ticks);
        }

        public static void handle(LockPacket msg, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> lockedTicks = (int) msg.ticks);
            ctx.get().setPacketHandled(true);
        }
    }
}
