/*
 * A network message that carries a single boolean. The first constructor builds it for sending,
 * encode writes the flag, the buffer constructor reads it back, and handle passes it to
 * GarageTypeHelper.setInGroup on the receiving side.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class InGroupPacket {

    private boolean inGroup;
    public InGroupPacket(boolean inGroup)
    {
        this.inGroup = inGroup;
    }

    public InGroupPacket(PacketBuffer buf) {
        this.inGroup = buf.readBoolean();
    }

    public static void encode(InGroupPacket packet, PacketBuffer buffer)
    {
        buffer.writeBoolean(packet.inGroup);
    }

    public static void handle(InGroupPacket packet, Supplier<NetworkEvent.Context> sctx) {
        // enqueueWork runs the setter on the main game thread rather than the network thread,
        // while the packet is marked handled at once.
        sctx.get().enqueueWork(() -> GarageTypeHelper.setInGroup(packet.inGroup));
        sctx.get().setPacketHandled(true);
    }

}
