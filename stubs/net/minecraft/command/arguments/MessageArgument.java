// Stand-in for Minecraft 1.16.5 (host): a chat message argument, the rest of the line.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.command.CommandSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * Reads a plain greedy string, while Minecraft also resolves entity selectors written in the
 * message.
 */
public class MessageArgument implements ArgumentType<String> {
    public static MessageArgument func_197123_a() { return new MessageArgument(); }
    public static ITextComponent func_197124_a(CommandContext<CommandSource> context, String name) { return new StringTextComponent(context.getArgument(name, String.class)); }
    @Override public String parse(StringReader reader) { return StringArgumentType.greedyString().parse(reader); }
}
