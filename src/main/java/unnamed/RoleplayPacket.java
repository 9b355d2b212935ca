/*
 * Carries an active flag and a message from server to client and writes them into RoleplayState's
 * static fields inside an enqueued task. It can be built from values, from an NBT compound or from
 * a packet buffer.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: switches the roleplay view lock (RoleplayState) on or off, with its message.
 */
public class RoleplayPacket {
    private final boolean active;
    private final String message;

    public RoleplayPacket(boolean active, String message) {
        this.active = active;
        this.message = message;
    }

    public RoleplayPacket(CompoundNBT nbt) {
        // Missing keys read as false and an empty string, so an empty compound switches the lock
        // off.
        this(nbt.func_74767_n("active"), nbt.func_74779_i("message"));
    }

    public RoleplayPacket(PacketBuffer buf) {
        // Reads in the same order as encode: the flag, then the string.
        this(buf.readBoolean(), buf.func_218666_n());
    }

    public static void encode(RoleplayPacket msg, PacketBuffer buf) {
        buf.writeBoolean(msg.active);
        buf.func_180714_a(msg.message);
    }

    public static void handle(RoleplayPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            RoleplayState.active = msg.active;
            RoleplayState.message = msg.message;
        });
        ctx.get().setPacketHandled(true);
    }
}
