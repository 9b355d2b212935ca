/*
 * Registers the gangwar command, whose subcommands set up, inspect, run and edit the war held by
 * the instance GangWar.getInstance returns. create gathers a length in seconds plus each of two
 * teams' permission node, display name, RGB color and stolen-flag count, converts them and hands
 * them to GangWar.create. info, preview, start, pause and stop forward straight to the GangWar
 * instance and return its result. The modify branch routes every field edit through one of four
 * helpers that pass a field name, a team index, the typed value and the source's player to
 * GangWar.modify.
 */
package unnamed;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds only static members; the command exists only after register has been called with a
 * dispatcher.
 */
public class GangwarCommand {

    /**
     * Argument names are part of the contract: the helpers below read "bool", "int", "string",
     * "r", "g", "b", "index" and the create names by name, so renaming a node in this tree needs
     * the same change where it is read.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // Offers two generic prefixes and three complete nodes; these are hints only, and any
        // string is accepted for permission1, permission2 or a team's permission.
        SuggestionProvider<CommandSource> permissionSuggestion = (ctx, builder) -> {
            builder.suggest("group.");
            builder.suggest("group.company.");
            builder.suggest("group.company.vagos");
            builder.suggest("group.company.balers");
            builder.suggest("group.company.polizei");
            return builder.buildFuture();
        };

        // Builds the whole tree in one expression. create takes thirteen arguments in a fixed
        // order and runs only when all of them are present; colors are bound to 0..255, while
        // length and the stolen-flag counts accept any int, negative included. info and preview
        // pass the source's player. modify reaches the war-wide fields isRunning, isPaused,
        // isRetrieved, currentTime and length, or, after team 1 or 2, that team's flag counters,
        // permission, display name and color, and every modify int must be 0 or more. The level-4
        // requirement covers every subcommand.
        dispatcher.register(
                LiteralArgumentBuilder.<CommandSource>literal("gangwar")
                        .requires(source -> source.func_197034_c(4))
                        .then(Commands.func_197057_a("create")
                                .then(Commands.func_197056_a("length", IntegerArgumentType.integer())
                                        .then(Commands.func_197056_a("permission1", StringArgumentType.string())
                                                .suggests(permissionSuggestion)
                                                .then(Commands.func_197056_a("displayName1", StringArgumentType.string())
                                                        .then(Commands.func_197056_a("r1", IntegerArgumentType.integer(0, 255))
                                                                .then(Commands.func_197056_a("g1", IntegerArgumentType.integer(0, 255))
                                                                        .then(Commands.func_197056_a("b1", IntegerArgumentType.integer(0, 255))
                                                                                .then(Commands.func_197056_a("stolenFlags1", IntegerArgumentType.integer())
                                                                                        .then(Commands.func_197056_a("permission2", StringArgumentType.string())
                                                                                                .suggests(permissionSuggestion)
                                                                                                .then(Commands.func_197056_a("displayName2", StringArgumentType.string())
                                                                                                        .then(Commands.func_197056_a("r2", IntegerArgumentType.integer(0, 255))
                                                                                                                .then(Commands.func_197056_a("g2", IntegerArgumentType.integer(0, 255))
                                                                                                                        .then(Commands.func_197056_a("b2", IntegerArgumentType.integer(0, 255))
                                                                                                                                .then(Commands.func_197056_a("stolenFlags2", IntegerArgumentType.integer())
                                                                                                                                        .executes(GangwarCommand::createGangwar)
                                                                                                                                ))))))))))))))
                        .then(Commands.func_197057_a("info")
                                .executes(ctx -> GangWar.getInstance().printInfo(ctx.getSource().func_197035_h()))
                        )
                        .then(Commands.func_197057_a("preview")
                                .executes(ctx -> GangWar.getInstance().sendStatus(ctx.getSource().func_197035_h()))
                        )
                        .then(Commands.func_197057_a("start")
                                .executes(ctx -> GangWar.getInstance().startWar())
                        )
                        .then(Commands.func_197057_a("pause")
                                .executes(ctx -> GangWar.getInstance().togglePause())
                        )
                        .then(Commands.func_197057_a("stop")
                                .executes(ctx -> GangWar.getInstance().endWar())
                        )
                        .then(Commands.func_197057_a("modify")
                        .then(Commands.func_197057_a("isRunning")
                                .then(Commands.func_197056_a("bool", BoolArgumentType.bool())
                                .executes(ctx -> modifyBoolean("isRunning", ctx, 0))
                        )
                        ).then(Commands.func_197057_a("isPaused").then(Commands.func_197056_a("bool", BoolArgumentType.bool())
                                .executes(ctx -> modifyBoolean("isPaused", ctx, 0))
                        )
                        ).then(Commands.func_197057_a("isRetrieved").then(Commands.func_197056_a("bool", BoolArgumentType.bool())
                                .executes(ctx -> modifyBoolean("isRetrieved", ctx, 0))
                        )
                        ).then(Commands.func_197057_a("currentTime")
                                .then(Commands.func_197056_a("int", IntegerArgumentType.integer(0)).executes(ctx -> modifyInt("currentTime", ctx, 0)))
                        ).then(Commands.func_197057_a("length")
                                .then(Commands.func_197056_a("int", IntegerArgumentType.integer(0)).executes(ctx -> modifyInt("length", ctx, 0)))
                        ).then(Commands.func_197057_a("team").then(Commands.func_197056_a("index", IntegerArgumentType.integer(1, 2))
                                        .then(Commands.func_197057_a("maxFlags").then(Commands.func_197056_a("int", IntegerArgumentType.integer(0)).executes(ctx -> modifyInt("maxFlags", ctx, IntegerArgumentType.getInteger(ctx, "index")))))
                                        .then(Commands.func_197057_a("stolenFlags").then(Commands.func_197056_a("int", IntegerArgumentType.integer(0)).executes(ctx -> modifyInt("stolenFlags", ctx, IntegerArgumentType.getInteger(ctx, "index")))))
                                        .then(Commands.func_197057_a("takenFlags").then(Commands.func_197056_a("int", IntegerArgumentType.integer(0)).executes(ctx -> modifyInt("takenFlags", ctx, IntegerArgumentType.getInteger(ctx, "index")))))
                                        .then(Commands.func_197057_a("inputFlags").then(Commands.func_197056_a("int", IntegerArgumentType.integer(0)).executes(ctx -> modifyInt("inputFlags", ctx, IntegerArgumentType.getInteger(ctx, "index")))))
                                        .then(Commands.func_197057_a("permission").then(Commands.func_197056_a("string", StringArgumentType.string()).executes(ctx -> modifyString("permission", ctx, IntegerArgumentType.getInteger(ctx, "index")))))
                                        .then(Commands.func_197057_a("displayName").then(Commands.func_197056_a("string", StringArgumentType.string()).executes(ctx -> modifyString("displayName", ctx, IntegerArgumentType.getInteger(ctx, "index")))))
                                        .then(Commands.func_197057_a("color")
                                                .then(Commands.func_197056_a("r", IntegerArgumentType.integer(0, 255))
                                                .then(Commands.func_197056_a("g", IntegerArgumentType.integer(0, 255))
                                                .then(Commands.func_197056_a("b", IntegerArgumentType.integer(0, 255))
                                                .executes(ctx -> setColor(ctx, IntegerArgumentType.getInteger(ctx, "index")))
                                        ))))
                        )))
        );
    }

    /**
     * Reads all create arguments, converts them and builds the war; for example a length of 300
     * becomes 6000 ticks, and the reply divides by 20 to show 300 again. A length above 107374182
     * overflows the int product. Any exception from GangWar.create or the status call is printed
     * and swallowed, so the command returns 0 whether or not creation succeeded.
     */
    private static int createGangwar(CommandContext<CommandSource> commandContext) throws CommandSyntaxException {
        // seconds to ticks
        int length = IntegerArgumentType.getInteger(commandContext, "length") * 20;
        String displayName1 = StringArgumentType.getString(commandContext, "displayName1");
        String displayName2 = StringArgumentType.getString(commandContext, "displayName2");
        String permission1 = StringArgumentType.getString(commandContext, "permission1");
        String permission2 = StringArgumentType.getString(commandContext, "permission2");
        // Scales each 0..255 channel to 0..1, e.g. r1=255, g1=128, b1=0 gives (1.0, about 0.502,
        // 0.0); the cast to double keeps the division from truncating to 0 or 1.
        Vector3d color1 = new Vector3d((double) IntegerArgumentType.getInteger(commandContext, "r1") / 255, (double) IntegerArgumentType.getInteger(commandContext, "g1") / 255, (double) IntegerArgumentType.getInteger(commandContext, "b1") / 255);
        Vector3d color2 = new Vector3d((double) IntegerArgumentType.getInteger(commandContext, "r2") / 255, (double) IntegerArgumentType.getInteger(commandContext, "g2") / 255, (double) IntegerArgumentType.getInteger(commandContext, "b2") / 255);
        // Stolen-flag counts go to GangWar.create unchanged.
        int stolenFlags1 = IntegerArgumentType.getInteger(commandContext, "stolenFlags1");
        int stolenFlags2 = IntegerArgumentType.getInteger(commandContext, "stolenFlags2");
        try {
            // GangWar.create takes the tick length first, then per team the permission, display
            // name, color and stolen flags, in that order.
            GangWar.create(length, permission1, displayName1, color1, stolenFlags1, permission2, displayName2, color2, stolenFlags2);
            // The success reply is sent only when create returned normally; the issuing player
            // then gets the new war's status.
            commandContext.getSource().func_197030_a(new StringTextComponent("Erfolgreich Gangwar für " + (length / 20) + " Sekunden zwischen " + displayName1 + " und " + displayName2 + " erstellt"), true);
            GangWar.getInstance().sendStatus(commandContext.getSource().func_197035_h());
        } catch (Exception e) {
            e.printStackTrace();
        } return 0;
    }

    /**
     * Index 0 is passed for war-wide flags, while team fields get 1 or 2 from the index argument;
     * the name string is what GangWar.modify receives as the field name.
     */
    private static int modifyBoolean(String name, CommandContext<CommandSource> ctx, int index) throws CommandSyntaxException {
        return GangWar.getInstance().modify(index, name, BoolArgumentType.getBool(ctx, "bool"), ctx.getSource().func_197035_h());
    }

    /**
     * Reads the shared "int" argument, which every int subcommand under modify declares with a
     * lower bound of 0.
     */
    private static int modifyInt(String name, CommandContext<CommandSource> ctx, int index) throws CommandSyntaxException {
        return GangWar.getInstance().modify(index, name, IntegerArgumentType.getInteger(ctx, "int"), ctx.getSource().func_197035_h());
    }

    /**
     * Used for the permission and displayName fields; the value is read from the "string"
     * argument, which accepts a single word or a quoted phrase.
     */
    private static int modifyString(String name, CommandContext<CommandSource> ctx, int index) throws CommandSyntaxException {
        return GangWar.getInstance().modify(index, name, StringArgumentType.getString(ctx, "string"), ctx.getSource().func_197035_h());
    }

    /**
     * Builds the color the same way createGangwar does, each channel divided by 255, and passes it
     * under the field name "color" for the chosen team.
     */
    private static int setColor(CommandContext<CommandSource> ctx, int index) throws CommandSyntaxException {
        return GangWar.getInstance().modify(index, "color", new Vector3d((double) IntegerArgumentType.getInteger(ctx, "r") / 255, (double) IntegerArgumentType.getInteger(ctx, "g") / 255, (double) IntegerArgumentType.getInteger(ctx, "b") / 255), ctx.getSource().func_197035_h());
    }


}
