/*
 * Syncs one change to the client's map from carrier UUID to flag index. On the wire a hasIndex
 * flag comes first, then the UUID, then the index only when hasIndex is true. handle clears the
 * map for the sentinel id, stores the index when one is present and otherwise removes the UUID.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class FlagCarrierPacket {

    // sentinel id that clears all carriers
    private static final UUID defaultId = UUID.fromString("10000000-0000-0000-0000-000000000000");

    boolean hasIndex;
    UUID uuid;
    @Nullable
    int index;

    /**
     * Sends the sentinel id, so the receiver clears every carrier.
     */
    public FlagCarrierPacket() {
        this.hasIndex = false;
        this.uuid = defaultId;
    }

    /**
     * With no index, the receiver removes this UUID from the carriers.
     */
    public FlagCarrierPacket(UUID uuid) {
        this.hasIndex = false;
        this.uuid = uuid;
    }

    public FlagCarrierPacket(UUID uuid, int index) {
        this.hasIndex = true;
        this.uuid = uuid;
        this.index = index;
    }

    public FlagCarrierPacket(PacketBuffer buf) {
        this.hasIndex = buf.readBoolean();
        this.uuid = buf.func_179253_g();
        if(hasIndex) this.index = buf.readInt();
    }

    public static void encode(FlagCarrierPacket msg, PacketBuffer buf) {
        buf.writeBoolean(msg.hasIndex);
        buf.func_179252_a(msg.uuid);
        if(msg.hasIndex) buf.writeInt(msg.index);
    }

    public static void handle(FlagCarrierPacket msg, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            // This check comes first, so a packet with the sentinel id clears the map even if it
            // also carries an index.
            if(msg.uuid.equals(defaultId)) {
                FlagState.carrierIndex.clear();
            } else if(msg.hasIndex) {
                FlagState.carrierIndex.put(msg.uuid, msg.index);
            } else {
                FlagState.carrierIndex.remove(msg.uuid);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
