/*
 * Sends the client either an alcohol amount or a snapshot of five effect flags, using one float as
 * the switch. The float is written first, and five booleans follow only when it is -1. handle
 * opens the alcohol screen for any other amount and applies the flags otherwise.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class StatusEffectPacket {
    /**
     * The slots are GRAS, LEAN, MDMA, KOKAIN and MUSHROOM, in the order the player constructor
     * fills them, and applyEffects receives them in that order.
     */
    private final boolean[] effects = new boolean[5];
    // -1 marks a packet that carries the effect flags instead of an amount
    private final float amount;

    /**
     * An amount of exactly -1 is read as the flag form, so it cannot be sent as an amount.
     */
    public StatusEffectPacket(float amount) {
        this.amount = amount;
    }

    public StatusEffectPacket(ServerPlayerEntity player) {
        this.amount = -1f;
        this.effects[0] = player.func_70644_a(ModEffects.GRAS);
        this.effects[1] = player.func_70644_a(ModEffects.LEAN);
        this.effects[2] = player.func_70644_a(ModEffects.MDMA);
        this.effects[3] = player.func_70644_a(ModEffects.KOKAIN);
        this.effects[4] = player.func_70644_a(ModEffects.MUSHROOM);
    }

    public StatusEffectPacket(PacketBuffer buf) {
        this.amount = buf.readFloat();
        // For any other amount, no flags are on the wire and all five stay false.
        if(this. amount == -1f) {
            for (int i = 0; i < effects.length; i++) {
                this.effects[i] = buf.readBoolean();
            }
        }
    }

    public static void encode(StatusEffectPacket msg, PacketBuffer buf) {
        buf.writeFloat(msg.amount);
        if(msg.amount == -1f) {
            for (boolean drug : msg.effects) {
                buf.writeBoolean(drug);
            }
        }
    }

    public static void handle(StatusEffectPacket msg, Supplier<NetworkEvent.Context> sctx) {
        sctx.get().enqueueWork(() -> {
            if(msg.amount != -1f) {
                AlcoholScreen.open(msg.amount);
            } else {
                EffectBoxHandler.applyEffects(msg.effects);
            }
        });
        sctx.get().setPacketHandled(true);
    }
}
