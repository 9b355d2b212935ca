/*
 * Empty client-to-server packet; on handling, the server sends the sender a JoinDataPacket built
 * from that player.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Client to server, once the client's world has loaded: the server answers with the join data.
 */
public class RequestPacket {
    public RequestPacket() {
    }

    /**
     * There is no payload: encode writes nothing and this constructor reads nothing, so both sides
     * stay in step.
     */
    public RequestPacket(PacketBuffer buf) {
    }

    public static void encode(RequestPacket msg, PacketBuffer buf) {
    }

    public static void handle(RequestPacket msg, Supplier<NetworkEvent.Context> sctx) {
        ServerPlayerEntity player = sctx.get().getSender();
        // The sender is taken before enqueueWork, and the reply is built and sent inside the
        // queued task.
        sctx.get().enqueueWork(() -> PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new JoinDataPacket(player)));
        sctx.get().setPacketHandled(true);
    }
}
