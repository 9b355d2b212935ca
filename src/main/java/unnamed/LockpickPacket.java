/*
 * A one-boolean packet the client sends after a lockpick attempt. On the server, execute takes the
 * sender's vehicle out of LockpickHandler.lockpickingVehicles. On success it unlocks the vehicle,
 * logs the event and tells the player; on failure it takes one item from the main hand and tells
 * the player the pick broke.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server, from the lockpick screen: whether the car the player started to pick
 * (LockpickHandler.lockpickingVehicles) was opened or the lockpick broke.
 */
public class LockpickPacket implements NetworkPacket<LockpickPacket> {
    private boolean success;

    /**
     * With this constructor, success stays false.
     */
    public LockpickPacket() {}

    public LockpickPacket(boolean success) {
        this.success = success;
    }

    @Override
    public void encode(LockpickPacket msg, PacketBuffer buf) {
        buf.writeBoolean(msg.success);
    }

    @Override
    public LockpickPacket decode(PacketBuffer buf) {
        return new LockpickPacket(buf.readBoolean());
    }

    @Override
    public void execute(NetworkEvent.Context ctx, LockpickPacket msg) {
        ServerPlayerEntity p = ctx.getSender();
        // The entry is removed rather than read, so each started pick is settled at most once. A
        // second packet, or one without a started pick, finds null and does nothing.
        PoweredVehicleEntity car = LockpickHandler.lockpickingVehicles.remove(p.func_110124_au());
        if (car == null) {
            return;
        }
        if (msg.success) {
            car.setLocked(false);
            PizzaMod.LOGGER.warn("Player {} lockpicked the car {}", p.func_145748_c_().getString(), car.func_110124_au());
            p.func_146105_b(new StringTextComponent("§7Du hast das Auto §aaufgeknackt"), false);
        } else {
            // The item used up is whatever is in the main hand when the packet arrives.
            p.func_184614_ca().func_190918_g(1);
            p.func_146105_b(new StringTextComponent("§7Dein Dietrich ist §cabgebrochen"), false);
        }
    }
}
