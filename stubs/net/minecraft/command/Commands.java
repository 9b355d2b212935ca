// Stand-in for Minecraft 1.16.5 (host): the server's command dispatcher.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.util.text.StringTextComponent;

public class Commands {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

    public CommandDispatcher<CommandSource> func_197054_a() { return dispatcher; }

    /**
     * On a syntax error this stub sends only the exception message, while the game also shows the
     * command text up to where parsing failed.
     */
    public int func_197059_a(CommandSource source, String command) {
        if (command.startsWith("/")) command = command.substring(1);
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.func_197021_a(new StringTextComponent(e.getMessage()));
            return 0;
        } catch (RuntimeException e) {
            // as the game does: the command fails with a message, the server keeps running
            source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + e.getMessage()));
            return 0;
        }
    }
}
