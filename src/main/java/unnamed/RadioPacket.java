package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Client to server: the player's radio power and frequency, sent when the radio screen closes.
 * The server keeps the frequency of every radio that is on, stores the power in the held radio's
 * CustomModelData, tells the player whether it is in a radio group (InGroupPacket) and tells
 * everyone on that frequency, the player too, who came on air: server to client, this packet then
 * carries that player, its position and its height factor as the volume the voice changer reads.
 * Switched off or turned away, the player is sent unpowered to everyone on the old frequency.
 */
public class RadioPacket {
    /** The frequency of each player whose radio is on (server). */
    public static final Map<UUID, Integer> frequencies = new HashMap<>();

    private final boolean powered;
    private final int frequency;
    private UUID speaker;
    private BlockPos position;
    private float volume;

    public RadioPacket(boolean powered, int frequency) {
        this.powered = powered;
        this.frequency = frequency;
    }

    private RadioPacket(PlayerEntity speaker, boolean powered, int frequency) {
        this(powered, frequency);
        this.speaker = speaker.func_110124_au();
        this.position = speaker.func_233580_cy_();
        this.volume = RadioVoiceChanger.getPlayerHeightFactor(speaker);
    }

    public RadioPacket(PacketBuffer buf) {
        this(buf.readBoolean(), buf.readInt());
        if (buf.readBoolean()) {
            speaker = buf.func_179253_g();
            position = buf.func_179259_c();
            volume = buf.readFloat();
        }
    }

    public static void encode(RadioPacket msg, PacketBuffer buf) {
        buf.writeBoolean(msg.powered);
        buf.writeInt(msg.frequency);
        buf.writeBoolean(msg.speaker != null);
        if (msg.speaker != null) {
            buf.func_179252_a(msg.speaker);
            buf.func_179255_a(msg.position);
            buf.writeFloat(msg.volume);
        }
    }

    public BlockPos getPosition() {
        return position;
    }

    public float getVolume() {
        return volume;
    }

    public static void handle(RadioPacket msg, Supplier<NetworkEvent.Context> sctx) {
        NetworkEvent.Context ctx = sctx.get();
        ServerPlayerEntity player = ctx.getSender();
        ctx.enqueueWork(() -> {
            if (player == null) {
                if (msg.powered) RadioSpeakers.addSpeaker(false, msg.speaker);
                else RadioSpeakers.talkingUuids.remove(msg.speaker);
                return;
            }
            Hand hand = player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == ModItems.RADIO ? Hand.MAIN_HAND : Hand.OFF_HAND;
            ItemStack radio = player.func_184586_b(hand);
            if (radio.func_77973_b() == ModItems.RADIO)
                radio.func_196082_o().func_74768_a("CustomModelData", msg.powered ? 1 : 0);
            Integer old = frequencies.get(player.func_110124_au());
            if (old != null && !(msg.powered && old == msg.frequency)) sendToFrequency(player, false, old);
            if (msg.powered) frequencies.put(player.func_110124_au(), msg.frequency);
            else frequencies.remove(player.func_110124_au());
            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new InGroupPacket(msg.powered));
            if (msg.powered) sendToFrequency(player, true, msg.frequency);
        });
        ctx.setPacketHandled(true);
    }

    /** Tells everyone on that frequency, the speaker too, whether the speaker is on air there. */
    private static void sendToFrequency(ServerPlayerEntity speaker, boolean powered, int frequency) {
        for (ServerPlayerEntity other : speaker.field_71133_b.func_184103_al().func_181057_v())
            if (Integer.valueOf(frequency).equals(frequencies.get(other.func_110124_au())))
                PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> other), new RadioPacket(speaker, powered, frequency));
    }
}
