// Stand-in for Forge 36 (host): the context a packet handler gets.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;
        private boolean packetHandled;
        /** Work queued by the handler; the channel runs it once the handler returns. */
        public final List<Runnable> work = new ArrayList<>();

        public Context(NetworkDirection direction, ServerPlayerEntity sender) { this.direction = direction; this.sender = sender; }

        public NetworkDirection getDirection() { return direction; }
        public ServerPlayerEntity getSender() { return sender; }
        public void enqueueWork(Runnable runnable) { work.add(runnable); }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}
