// Stand-in for Forge 36 (host): a channel: registered messages are encoded, decoded and
// handed to their handler in this process; a packet to a player reaches the client only for the local player.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private static final class Message<M> {
        final int id; final BiConsumer<M, PacketBuffer> encoder; final Function<PacketBuffer, M> decoder; final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
        Message(int id, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.id = id; this.encoder = encoder; this.decoder = decoder; this.handler = handler;
        }
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byClass = new LinkedHashMap<>();
    private final Map<Integer, Message<?>> byId = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byId.containsKey(index) || byClass.containsKey(messageType))
            throw new IllegalArgumentException("Message " + messageType.getName() + " or index " + index + " registered twice on " + name);
        Message<M> m = new Message<>(index, encoder, decoder, messageConsumer);
        byClass.put(messageType, m);
        byId.put(index, m);
    }

    /** The message classes registered, in order. */
    public Set<Class<?>> messageTypes() { return byClass.keySet(); }

    public <M> void sendToServer(M message) {
        Minecraft mc = Minecraft.func_71410_x();
        // Looks the sender up in the integrated server's player list, so this needs single player,
        // while Forge sends over the client's connection.
        ServerPlayerEntity sender = mc.func_71401_C().func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
        deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft mc = Minecraft.func_71410_x();
        for (ServerPlayerEntity p : target.players) {
            if (mc.field_71439_g != null && p.func_110124_au().equals(mc.field_71439_g.func_110124_au())) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
            else encode(message);
        }
    }

    @SuppressWarnings("unchecked")
    private <M> PacketBuffer encode(M message) {
        Message<M> m = (Message<M>) byClass.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        buf.writeByte(m.id);
        m.encoder.accept(message, buf);
        return buf;
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
        PacketBuffer buf = encode(message);
        Message<Object> m = (Message<Object>) byId.get((int) buf.readByte());
        Object decoded = m.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender);
        m.handler.accept(decoded, () -> ctx);
        // Work the handler enqueued runs right after it returns, on the calling thread, while
        // Forge hands it to the game's main thread.
        ctx.work.forEach(Runnable::run);
    }
}
