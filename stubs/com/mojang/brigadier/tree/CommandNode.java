// Stand-in for Brigadier (com.mojang:brigadier), which is not served here: a node of the command tree, a literal or an argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private Command<S> command;
	private final Predicate<S> requirement;
	private final List<CommandNode<S>> children = new ArrayList<>();

	/** A literal node when type is null, else an argument node named name; only a source that passes requirement can use it. */
	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public String getName() {
		return name;
	}

	public Command<S> getCommand() {
		return command;
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	/** Adds a child; a literal already there takes the new one's children and command. */
	public void addChild(CommandNode<S> node) {
		for (CommandNode<S> child : children) {
			if (child.type == null && node.type == null && child.name.equals(node.name)) {
				if (node.command != null)
					child.command = node.command;
				node.children.forEach(child::addChild);
				return;
			}
		}
		children.add(node);
	}

	/** Reads this node's token at the reader's cursor, storing an argument's value; false when it does not match. */
	public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		if (type == null) {
			String rest = reader.getRemaining();
			if (!rest.startsWith(name) || rest.length() > name.length() && rest.charAt(name.length()) != ' ')
				return false;
			reader.setCursor(reader.getCursor() + name.length());
			return true;
		}
		Object value = type.parse(reader);
		if (reader.canRead() && reader.peek() != ' ')
			throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at: " + reader.getRemaining());
		arguments.put(name, value);
		return true;
	}
}
