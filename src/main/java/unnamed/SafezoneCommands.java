/*
 * Registers the /zone command tree for sources that pass the level-4 check, with add, remove, size
 * and flags branches. Add builds a zone that registers and broadcasts itself, while remove and
 * size broadcast their change through SafezoneUpdatePacket. The flags branch changes only the zone
 * on this side. Every range typed here is doubled before storage, which matches the half-range
 * checks in Safezone.
 */
package unnamed;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.BlockPosArgument;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.server.command.EnumArgument;

@Mod.EventBusSubscriber
public class SafezoneCommands {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("zone").requires((s) -> {
            return s.func_197034_c(4);
        }).then(Commands.func_197057_a("add").then(Commands.func_197056_a("type", EnumArgument.enumArgument(ZoneType.class)).then(Commands.func_197056_a("pos", BlockPosArgument.func_197276_a()).then(Commands.func_197056_a("range", IntegerArgumentType.integer()).then(Commands.func_197056_a("reason", MessageArgument.func_197123_a()).executes((arguments) -> {
            ZoneType type = arguments.getArgument("type", ZoneType.class);
            BlockPos pos = BlockPosArgument.func_197274_b(arguments, "pos");
            String reason = MessageArgument.func_197124_a(arguments, "reason").getString();
            int range = IntegerArgumentType.getInteger(arguments, "range");
            // The range is doubled so it is stored as a diameter; example: 10 becomes 20. Passing
            // true makes the constructor broadcast the new zone to all clients, while the feedback
            // shows the typed value.
            new Safezone(type, pos, range << 1, reason, true);
            arguments.getSource().func_197030_a(new StringTextComponent("§aErfolgreich Sperrzone erstellt: §7" + type.key + " §b|§7 " + pos + "§b| §7" + range + " §b| §7" + reason), true);
            return 0;
        })))))).then(Commands.func_197057_a("remove").then(Commands.func_197056_a("type", EnumArgument.enumArgument(ZoneType.class)).executes((arguments) -> {
            // The removed count is the list size before minus the size after.
            int prev = Safezone.zones.size();
            ZoneType type = arguments.getArgument("type", ZoneType.class);
            // Position of the command source itself.
            Vector3d pos = arguments.getSource().func_197036_d();
            // Iterates a copy so that removing from Safezone.zones during the loop does not break
            // the iterator.
            Iterator<Safezone> iterator = new ArrayList<>(Safezone.zones).iterator();

            while(iterator.hasNext()) {
                Safezone zone = iterator.next();
                // A zone is removed when it has the given type and the source lies within half its
                // stored range. Every such zone is removed, not just the first.
                if (zone.distanceTo(pos) <= zone.range / 2.0F && zone.type == type) {
                    // The packet takes the zone object itself, so building it does not depend on
                    // the zone still being in the list.
                    PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new SafezoneUpdatePacket(zone, false));
                    Safezone.zones.remove(zone);
                }
            }

            arguments.getSource().func_197030_a(new StringTextComponent("§7" + (prev - Safezone.zones.size()) + " Sperrzonen vom Typ §b" + type.key + " §7gelöscht"), true);
            return 0;
        }))).then(Commands.func_197057_a("size").then(Commands.func_197056_a("type", EnumArgument.enumArgument(ZoneType.class)).then(Commands.func_197056_a("size", IntegerArgumentType.integer()).executes((ctx) -> {
            PlayerEntity player = ctx.getSource().func_197035_h();
            ZoneType type = ctx.getArgument("type", ZoneType.class);
            // Only the first zone of that type that contains the player is resized; the loop
            // returns right after it.
            Iterator<Safezone> iterator = Safezone.zones.iterator();

            while(iterator.hasNext()) {
                Safezone zone = iterator.next();
                if (zone.type == type && zone.isPlayerInside(player)) {
                    // The new size is doubled as in add. Sending an add packet by id makes clients
                    // decode and rebuild the zone with the new range, replacing the old entry and
                    // keeping its flags.
                    zone.range = IntegerArgumentType.getInteger(ctx, "size") << 1;
                    PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new SafezoneUpdatePacket(zone.getId(), true));
                    ctx.getSource().func_197030_a(new StringTextComponent("Erfolgreich Sperrzonen Flags gesetzt"), true);
                    return 0;
                }
            }

            ctx.getSource().func_197021_a(new StringTextComponent("Keine Safezone gefunden"));
            return 0;
        })))).then(Commands.func_197057_a("flags").then(Commands.func_197056_a("flags", StringArgumentType.string()).suggests((ctx, builder) -> {
            // After a trailing dot, suggests the text typed so far plus each flag it does not yet
            // contain. Example: input ending in flags NoPvp. suggests NoPvp.NoHunger,
            // NoPvp.NoDamage and NoPvp.NoEffects.
            if (builder.getInput().endsWith(".")) {
                String input = builder.getInput().split("flags ")[1];
                for(String flag : Safezone.FLAGS) {
                    if (!input.contains(flag)) {
                        builder.suggest(input + flag);
                    }
                }
            } else {
                for(String flag : Safezone.FLAGS) {
                    builder.suggest(flag);
                }
            }

            return builder.buildFuture();
        }).executes((ctx) -> {
            PlayerEntity player = ctx.getSource().func_197035_h();
            Iterator<Safezone> iterator = Safezone.zones.iterator();

            while(iterator.hasNext()) {
                Safezone zone = iterator.next();
                // Only EVENT zones take flags. The dot-separated names go to setFlags, which
                // throws on any unknown name. No packet is sent, so only this side's zone changes.
                if (zone.type == ZoneType.EVENT && zone.isPlayerInside(player)) {
                    zone.setFlags(StringArgumentType.getString(ctx, "flags").split("\\."));
                    ctx.getSource().func_197030_a(new StringTextComponent("Erfolgreich Sperrzonen Flags gesetzt"), true);
                    return 0;
                }
            }

            ctx.getSource().func_197021_a(new StringTextComponent("Keine Safezone gefunden"));
            return 0;
        }))));
    }
}
