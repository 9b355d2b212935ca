// Stand-in for Forge 36 (host): makes network channels.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        // Forge tests versions against the remote side; this stub instead throws when either test
        // refuses its own.
        if (!clientAcceptedVersions.test(networkProtocolVersion.get()) || !serverAcceptedVersions.test(networkProtocolVersion.get()))
            throw new IllegalStateException("Channel " + name + " refuses its own protocol version");
        SimpleChannel channel = new SimpleChannel(name);
        CHANNELS.add(channel);
        return channel;
    }

    private static final List<SimpleChannel> CHANNELS = new ArrayList<>();

    /** The channel a message class was registered on (host). */
    public static SimpleChannel channelFor(Class<?> message) {
        return CHANNELS.stream().filter(c -> c.messageTypes().contains(message)).findFirst().orElseThrow(() -> new IllegalArgumentException("Invalid message " + message.getName()));
    }
}
