// Stand-in for Brigadier (com.mojang:brigadier), which is not served here: registers commands and runs a line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		StringReader reader = new StringReader(input);
		while (reader.canRead()) {
			if (node != root) {
				if (reader.peek() != ' ')
					throw new CommandSyntaxException("Incorrect argument for command at: " + reader.getRemaining());
				reader.setCursor(reader.getCursor() + 1);
			}
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			int start = reader.getCursor();
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				try {
					// Takes the first child that parses and never goes back to try another, unlike
					// Brigadier, which parses every matching branch and keeps the best.
					if (child.parse(reader, arguments)) {
						next = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
				reader.setCursor(start);
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command, see below for error at: " + reader.getRemaining());
			node = next;
		}
		if (node == root || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
