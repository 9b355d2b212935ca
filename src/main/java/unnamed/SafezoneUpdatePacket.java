/*
 * Network message that adds or removes one zone by id; an add also carries type, center, stored
 * range and reason, but not flags. Decoding an add builds the Safezone right away, which registers
 * it in the receiving side's list. Handling therefore only needs to remove zones or schedule their
 * removal.
 */
package unnamed;

import de.drarivo.standard.util.ScheduledTask;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SafezoneUpdatePacket {
    private Safezone zone;
    private final UUID zoneId;
    private final boolean add;

    public SafezoneUpdatePacket(UUID uuid, boolean add) {
        this.zoneId = uuid;
        this.zone = Safezone.find(uuid);
        this.add = add;
    }

    public SafezoneUpdatePacket(Safezone safezone, boolean add) {
        this.zoneId = safezone.getId();
        this.zone = safezone;
        this.add = add;
    }

    public SafezoneUpdatePacket(PacketBuffer buffer) {
        this.add = buffer.readBoolean();
        this.zoneId = buffer.func_179253_g();
        if (this.add) {
            // Java evaluates these arguments left to right, so the reads follow the write order in
            // encode. Passing false stops the receiving side from broadcasting the zone again.
            this.zone = new Safezone(this.zoneId, buffer.func_179257_a(ZoneType.class), buffer.func_179259_c(), buffer.readInt(),buffer.func_218666_n(), false);
        }

    }

    public static void encode(SafezoneUpdatePacket packet, PacketBuffer buffer) {
        buffer.writeBoolean(packet.add);
        buffer.func_179252_a(packet.zoneId);
        // A removal carries only the add flag and the id.
        if (packet.add) {
            buffer.func_179249_a(packet.zone.type);
            buffer.func_179255_a(packet.zone.pos);
            buffer.writeInt(packet.zone.range);
            buffer.func_180714_a(packet.zone.reason);
        }

    }

    public static void handle(SafezoneUpdatePacket packet, Supplier<NetworkEvent.Context> sctx) {
        sctx.get().enqueueWork(() -> {
            // Added zones are already registered by decoding. Panic button zones also get a
            // removal scheduled after 3600 client ticks.
            if (packet.add) {
                if (packet.zone.type == ZoneType.RADIO_PANIC_BUTTON) {
                    ScheduledTask.scheduleTask(3600, ScheduledTask.TaskSide.CLIENT, () -> {
                        Safezone.removeById(packet.zoneId);
                    });
                }
            } else {
                Safezone.removeById(packet.zoneId);
            }

        });
        sctx.get().setPacketHandled(true);
    }
}
