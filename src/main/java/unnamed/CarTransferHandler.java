/*
 * Lets a holder of a specific permission node propose moving a vehicle from one player's "normal"
 * garage to another player, and lets the owner confirm it by sneaking and right-clicking an
 * entity. The cartransfer command stores the pending request in two static maps keyed by the
 * owning player, one holding the receiver and one the vehicle entry, and schedules an expiry task.
 * onEntityInteract reads both maps, charges the 2500 fee through MoneyUtil, moves the entry
 * between owners in the garage and then clears both maps, which also turns the pending expiry task
 * into a no-op. Both maps are written and cleared as a pair, because every path checks them
 * together.
 */
package unnamed;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mrcrayfish.vehicle.entity.LicensePlate;

import de.drarivo.standard.util.MoneyUtil;
import de.drarivo.standard.util.PermissionUtil;
import de.drarivo.standard.util.ScheduledTask;

import java.util.HashMap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class CarTransferHandler {

    /**
     * Pending receiver per vehicle owner; an owner holds at most one request, because a new put
     * for the same owner overwrites the earlier receiver.
     */
    private static HashMap<PlayerEntity, PlayerEntity> transferRequests = new HashMap<>();
    /**
     * Vehicle entry offered by each owner, kept under the same key as transferRequests; the
     * confirm handler and the expiry task both act only when both maps hold entries for that
     * owner.
     */
    private static HashMap<PlayerEntity, VehicleEntry> transferCars = new HashMap<>();



    /**
     * Builds the tree cartransfer <sender> <carID> <reciever>, where every argument is a plain
     * string that is turned into a player or vehicle only at suggestion or execution time.
     */
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                LiteralArgumentBuilder.<CommandSource>literal("cartransfer")
                        .requires(s -> {
                            // The permission check needs a player behind the source; if resolving
                            // it throws, the exception is printed and the lambda falls through to
                            // false, hiding the command from that source.
                            try {
                                return PermissionUtil.hasPermission(s.func_197035_h(), "group.company.buergerverwaltung");
                            } catch (CommandSyntaxException e) {
                                e.printStackTrace();
                            }
                            return false;
                        })
                        .then(Commands.func_197056_a("sender", StringArgumentType.string())
                                .suggests((ctx, builder) -> {
                                    // Offers PlayerLookup.getName for each player in the server's
                                    // player list; suggestions only help typing, so any string is
                                    // still accepted.
                                    ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().forEach(player -> builder.suggest(PlayerLookup.getName(player)));
                                    return builder.buildFuture();
                                })
                        .then(Commands.func_197056_a("carID", StringArgumentType.string())

                                .suggests((ctx, builder) -> {
                                    // Suggests the sender's vehicles from the garage registered as
                                    // "normal".
                                    Garage garage = GarageRegistry.findGarage("normal");
                                    PlayerEntity p = PlayerLookup.getPlayer(StringArgumentType.getString(ctx, "sender"));
                                    for(VehicleEntry e : garage.getEntries(p.func_110124_au())) {
                                        // Entries whose plate is 0 are skipped; colons in the
                                        // plate text become underscores because brigadier's
                                        // unquoted string form does not allow ':', so the
                                        // suggestion can be typed without quotes.
                                        if(e.getLicensePlate() != 0) builder.suggest(LicensePlate.get(e.getLicensePlate()).replace(":", "_"));
                                    }
                                    return builder.buildFuture();
                                })
                        .then(Commands.func_197056_a("reciever", StringArgumentType.string())

                                .suggests((ctx, builder) -> {
                                    ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().forEach(player -> builder.suggest(PlayerLookup.getName(player)));
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    // Resolves the owner, walks their entries in the "normal"
                                    // garage and stops at the first entry whose plate matches the
                                    // carID argument; if none matches, nothing is sent or stored
                                    // and the command still returns 0.
                                    String sender = StringArgumentType.getString(ctx, "sender");
                                    String reciever = StringArgumentType.getString(ctx, "reciever");
                                    PlayerEntity p = PlayerLookup.getPlayer(sender);
                                    Garage garage = GarageRegistry.findGarage("normal");
                                    for(VehicleEntry e : garage.getEntries(p.func_110124_au())) {
                                        // The carID text from its fourth character on is passed to
                                        // LicensePlate.get and compared with the entry's plate
                                        // using ==; for example an argument "AB_1234" yields
                                        // "1234".
                                        if(e.getLicensePlate() == LicensePlate.get(StringArgumentType.getString(ctx, "carID").substring(3))) {
                                            PlayerEntity r = PlayerLookup.getPlayer(reciever);
                                            // Three messages follow: a confirmation to the command
                                            // source, a notice to the owner naming the issuing
                                            // player, and instructions with the fee to the owner.
                                            ctx.getSource().func_197030_a(new StringTextComponent("§7Erfolgreich §b" + reciever + " §7eine Anfrage zum Übertragen des Autos §b" + LicensePlate.get(e.getLicensePlate()) + " §7von §b" + sender + " §7geschickt"), true);
                                            p.func_146105_b(new StringTextComponent("§b" + PlayerLookup.getName(ctx.getSource().func_197035_h()) + " §7hat eine Anfrage zum Übertragen deines Autos §b" + LicensePlate.get(e.getLicensePlate()) + " §7an §b" + reciever + " §7geschickt"), false);
                                            p.func_146105_b(new StringTextComponent("§7Zum §aBestätigen §7sneak rechtsklicke §a" + reciever + ". §cAchtung§7, eine Gebühr von 2500€ fällt an"), false);
                                            // Both maps are filled before the task is scheduled,
                                            // so the task's identity check later compares against
                                            // exactly this receiver and entry.
                                            transferRequests.put(p, r);
                                            transferCars.put(p, e);
                                            ActivityLogger.INSTANCE.log("Auto " + e.getUuid() + " Überschreibungsanfrage von " + ctx.getSource().func_197035_h().func_145748_c_().getString() + ":" + p.func_145748_c_().getString() + " -> " + r.func_145748_c_().getString());
                                            // the request expires after 1200 ticks
                                            ScheduledTask.scheduleTask(1200, () -> {
                                                // An accepted request has already been removed from
                                                // both maps, and a newer request for the same owner
                                                // replaces this one there; either way this timer
                                                // then does nothing.
                                                if(transferRequests.get(p) == r && transferCars.get(p) == e) {
                                                    p.func_146105_b(new StringTextComponent("§7Die Anfrage ist abgelaufen"), false);
                                                    ctx.getSource().func_197030_a(new StringTextComponent("§7Die Anfrage ist abgelaufen"), false);
                                                    // Once both entries are gone, a later sneak-click by
                                                    // the owner no longer triggers a transfer.
                                                    transferRequests.remove(p);
                                                    transferCars.remove(p);
                                                    ActivityLogger.INSTANCE.log("Auto " + e.getUuid() + " Überschreibungsanfrage abgelaufen:" + p.func_145748_c_().getString() + " -> " + r.func_145748_c_().getString());
                                                }
                                            });
                                            // Stops after the first match, so one command run
                                            // creates at most one request.
                                            break;
                                        }
                                    }
                                    return 0;
                                })
                                        ))));
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if(event.getWorld().field_72995_K) return;
        // Acts only on a main-hand interaction while the interacting player sneaks and has a
        // pending request in both maps; the interacting player is treated as the owner, and the
        // clicked entity is not compared with the stored receiver.
        if(event.getHand() == Hand.MAIN_HAND && event.getPlayer().func_225608_bj_() && transferRequests.containsKey(event.getPlayer()) && transferCars.containsKey(event.getPlayer())) {
            PlayerEntity reciever = transferRequests.get(event.getPlayer());
            if(event.getPlayer().func_225608_bj_()) {
                // A balance under 2500 leaves the request pending and only sends the shortage
                // message, so the owner can retry until the expiry task removes it.
                if (MoneyUtil.hasBalance((ServerPlayerEntity) event.getPlayer(), 2500.0)) {
                    Garage garage = GarageRegistry.findGarage("normal");
                    // If the garage lookup or the stored receiver is null, nothing happens and the
                    // request stays in both maps.
                    if(garage != null) {
                        if(reciever != null) {
                            VehicleEntry entry = transferCars.get(event.getPlayer());
                            event.getPlayer().func_146105_b(new StringTextComponent("§7Erfolgreich dein Auto §b" + LicensePlate.get(entry.getLicensePlate()) + "§7für §b2500€§7 an " + PlayerLookup.getName(reciever) + "§7 überschrieben"), false);
                            reciever.func_146105_b(new StringTextComponent("§7Dir wurde erfolgreich das Auto §b" + LicensePlate.get(entry.getLicensePlate()) + "§7 von §b" + PlayerLookup.getName(event.getPlayer()) + "§7 überschrieben"), false);
                            // The entry is removed from the owner's list before addVehicle files
                            // it under the receiver, so it is never listed under both players.
                            garage.entriesByOwner.get(event.getPlayer().func_110124_au()).remove(entry);
                            garage.addVehicle(entry, reciever);
                            // The fee is charged only after the vehicle has moved, and both maps
                            // are cleared last.
                            MoneyUtil.payCompany((ServerPlayerEntity) event.getPlayer(), ChargeSource.BUERGERVERWALTUNG, 2500f, "Auto " + LicensePlate.get(entry.getLicensePlate()) + " Überschreibung an " + PlayerLookup.getName(reciever));
                            ActivityLogger.INSTANCE.logCompleted("Auto " + entry.getUuid() + " überschrieben: " + event.getPlayer().func_145748_c_().getString() + " -> " + reciever.func_145748_c_().getString());
                            transferRequests.remove(event.getPlayer());
                            transferCars.remove(event.getPlayer());
                        }
                    }
                } else {
                    event.getPlayer().func_146105_b(new StringTextComponent("§7Du benötigst §c2500€"), false);
                }
            }
        }
    }

}
