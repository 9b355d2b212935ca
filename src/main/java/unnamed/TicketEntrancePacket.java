/*
 * Handles paid entry at a turnstile on the server. handle checks that the sender is near a
 * ticket-entrance tile, withdraws the tile's cost, opens the turnstile and schedules it to close.
 * It may also hand out a random prize ticket, limited by a per-player cooldown kept in
 * cooldownPlayers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Supplier;

import de.drarivo.standard.util.MoneyUtil;
import de.drarivo.standard.util.ScheduledTask;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

public class TicketEntrancePacket {
    private BlockPos pos;

    /**
     * The list is static, so one cooldown entry per player applies to every entrance; a scheduled
     * server task removes the entry.
     */
    private static final List<UUID> cooldownPlayers = new ArrayList<>();

    public TicketEntrancePacket(BlockPos pos) {
        this.pos = pos;
    }

    public TicketEntrancePacket(PacketBuffer buf) {
        this.pos = buf.func_179259_c();
    }

    public static void encode(TicketEntrancePacket msg, PacketBuffer buf) {
        buf.func_179255_a(msg.pos);
    }

    public static void handle(TicketEntrancePacket msg, Supplier<NetworkEvent.Context> sctx) {
        sctx.get().enqueueWork(() -> {
            ServerPlayerEntity player;
            // The squared distance must be at most 64, meaning within 8 blocks: a player 8 blocks
            // away gives 64 and passes, while 9 away gives 81 and is ignored.
            if ((player = sctx.get().getSender()).func_233580_cy_().func_177951_i(msg.pos) <= 64 && player.field_70170_p.func_175625_s(msg.pos) instanceof TicketEntranceTile) {
                TicketEntranceTile tileEntity = (TicketEntranceTile) sctx.get().getSender().field_70170_p.func_175625_s(msg.pos);
                // If the withdrawal fails, the player is told the shortfall, cost minus balance (a
                // cost of 20 with a balance of 15 shows 5), and nothing else happens.
                if (!MoneyUtil.withdraw(player, tileEntity.getCost())) {
                    player.func_146105_b(new StringTextComponent("§f[§d§lEintritt§f] §7Du hast §cnicht genug Geld§7. Dir fehlen §b" + (tileEntity.getCost() - MoneyUtil.getBalance(player)) + "€"), false);
                    return;
                }

                BlockState oldState = player.field_70170_p.func_180495_p(msg.pos);
                // Flag 3 updates neighbours and sends the change to clients, and the entry counter
                // rises only after payment has succeeded.
                player.field_70170_p.func_180501_a(msg.pos, oldState.func_206870_a(TurnstileBlock.OPEN, true), 3);
                tileEntity.entries++;
                player.field_70170_p.func_184138_a(msg.pos, oldState, oldState.func_206870_a(TurnstileBlock.OPEN, true), 3);
                // close the turnstile again after 60 ticks
                ScheduledTask.scheduleTask(60, () -> {
                    player.field_70170_p.func_180501_a(msg.pos, oldState.func_206870_a(TurnstileBlock.OPEN, false), 3);
                    // Closes the turnstile from the captured old state with OPEN set to false, not
                    // from the current state.
                    player.field_70170_p.func_184138_a(msg.pos, player.field_70170_p.func_180495_p(msg.pos), oldState.func_206870_a(TurnstileBlock.OPEN, false), 3);
                });

                // A ticket requires the tile's giveTicket to be set and the player to be off
                // cooldown. The cooldown starts before the item is rolled and ends 3600 ticks
                // later.
                if (tileEntity.giveTicket && !cooldownPlayers.contains(player.func_110124_au())) {
                    cooldownPlayers.add(player.func_110124_au());

                    ScheduledTask.scheduleTask(60 * 60, ScheduledTask.TaskSide.SERVER, () -> {
                        cooldownPlayers.remove(player.func_110124_au());
                    });

                    ItemStack stack = new ItemStack(rollTicketItem(player.field_70170_p.field_73012_v), 1);

                    PizzaMod.LOGGER.info("Player {} payed {} to get into {} and got {}", player.func_145748_c_().getString(), tileEntity.getCost(), tileEntity.getName(), stack.func_200301_q().getString());

                    if (!player.func_191521_c(stack)) {
                        player.func_71019_a(stack, false);
                    }
                } else {
                    PizzaMod.LOGGER.info("Player {} payed {} to get into {} without getting a ticket (Cooldown: {})", player.func_145748_c_().getString(), tileEntity.getCost(), tileEntity.getName(), cooldownPlayers.contains(player.func_110124_au()));
                }

                // This runs after both branches, so every successful payment is confirmed whether
                // or not a ticket was given.
                player.func_146105_b(new StringTextComponent("§f[§d§lEintritt§f] §7Du hast den §d" + tileEntity.getName() + " Eintritt §7für §b" + tileEntity.getCost() + "€ §7bezahlt"), false);
            }

        });
        sctx.get().setPacketHandled(true);
    }

    /**
     * Draws a uniform roll from 0 to 139 inclusive (140 outcomes) and maps bands of it to prizes:
     * 138–139 top (2), 134–137 high (4), 126–133 mid (8), 110–125 low (16), 94–109 small (16),
     * 64–93 common (30), 0–63 base (64). A roll of 130 gives the mid prize.
     */
    private static Item rollTicketItem(Random random) {
        int roll;

        if ((roll = MathHelper.func_76136_a(random, 0, 139)) >= 138) {
            return ModItems.TOP_PRIZE;
        } else if (roll >= 134) {
            return ModItems.HIGH_PRIZE;
        } else if (roll >= 126) {
            return ModItems.MID_PRIZE;
        } else if (roll >= 110) {
            return ModItems.LOW_PRIZE;
        } else if (roll >= 94) {
            return ModItems.SMALL_PRIZE;
        } else if (roll >= 64) {
            return ModItems.COMMON_PRIZE;
        } else {
            return ModItems.BASE_PRIZE;
        }
    }

}
