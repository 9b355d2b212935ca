// Stand-in for Brigadier (small working replacement): the command tree: registers, parses and runs a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.*;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final SimpleCommandExceptionType UNKNOWN = new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command"));
    private static final SimpleCommandExceptionType INCORRECT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }


    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = root;
        while (true) {
            reader.skipWhitespace();
            if (!reader.canRead()) break;
            CommandNode<S> next = null;
            CommandSyntaxException failure = null;
            int start = reader.getCursor();
            // The first child that parses up to a space or the line end is taken; Brigadier
            // instead tries every matching child and keeps the best parse.
            for (CommandNode<S> child : node.getChildren()) {
                // as in Brigadier, a literal's requirement is asked only when its name is typed
                if (!(child instanceof LiteralCommandNode) && !child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    if (child instanceof LiteralCommandNode) {
                        if (!reader.readUnquotedString().equals(((LiteralCommandNode<S>) child).getLiteral()) || !child.canUse(source)) continue;
                    } else {
                        args.put(child.getName(), ((ArgumentCommandNode<S, ?>) child).getType().parse(reader));
                    }
                } catch (CommandSyntaxException e) {
                    failure = e;
                    continue;
                }
                if (reader.canRead() && !Character.isWhitespace(reader.peek())) { args.remove(child.getName()); continue; }
                next = child;
                break;
            }
            if (next == null) {
                // The last parse error is rethrown here; Brigadier rethrows a child's error only
                // when exactly one child failed.
                if (failure != null) throw failure;
                throw node == root ? UNKNOWN.create() : INCORRECT.create();
            }
            node = next;
        }
        if (node == root || node.getCommand() == null) throw UNKNOWN.create();
        return node.getCommand().run(new CommandContext<>(source, input, args));
    }
}
