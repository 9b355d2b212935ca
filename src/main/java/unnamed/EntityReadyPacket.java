/*
 * Tells the client whether an entity is ready. A boolean flag and an entity id are written in that
 * order, and handle looks the id up in the client world on the main thread and copies the flag
 * onto the matching entity.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class EntityReadyPacket {
    private boolean ready;
    private int entityId;

    public EntityReadyPacket(boolean ready, int id) {
        this.ready = ready;
        this.entityId = id;
    }

    public EntityReadyPacket(PacketBuffer buf) {
        this.ready = buf.readBoolean();
        this.entityId = buf.readInt();
    }

    public static void encode(EntityReadyPacket message, PacketBuffer buf) {
        buf.writeBoolean(message.ready);
        buf.writeInt(message.entityId);
    }

    public static void handle(EntityReadyPacket message, Supplier<NetworkEvent.Context> sctx) {
        NetworkEvent.Context ctx = sctx.get();
        ctx.enqueueWork(() -> {
            // Nothing happens when no client world is loaded, when no entity has the id, or when
            // the entity is not a ready entity, so unknown ids are ignored.
            if(Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId) != null && Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId) instanceof GangWarEntity.ReadyEntity)
                ((GangWarEntity.ReadyEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId)).ready = message.ready;
        });
        ctx.setPacketHandled(true);
    }
}
