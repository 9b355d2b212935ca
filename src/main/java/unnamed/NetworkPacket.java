/*
 * Defines a packet type that encodes and decodes itself. Its handling queues execute on the
 * network context and marks the packet handled at once.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public interface NetworkPacket<T extends NetworkPacket<T>> {

	void encode(T packet, PacketBuffer buffer);

	T decode(PacketBuffer buffer);

	default void handle(T packet, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> execute(ctx.get(), packet));
		ctx.get().setPacketHandled(true);
	}

	void execute(NetworkEvent.Context ctx, T packet);

	static void enqueueWork(Supplier<NetworkEvent.Context> ctx, Runnable runnable) {
		ctx.get().enqueueWork(runnable);
		ctx.get().setPacketHandled(true);
	}
}
