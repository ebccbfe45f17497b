// Stand-in for Minecraft 1.18.2, which can't be had here: the server's commands, with the vanilla /setblock and /execute as @p run.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private static final String EXECUTE_AS_NEAREST = "execute as @p run ";
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	public int m_82117_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			// Only this exact text is handled here, where Minecraft's /execute takes any selector
			// and chain of subcommands.
			if (line.startsWith(EXECUTE_AS_NEAREST)) {
				ServerPlayer nearest = source.m_81372_().players().stream()
						.min(Comparator.comparingDouble(player -> player.position().distanceToSqr(source.m_81371_()))).orElse(null);
				return nearest == null ? 0 : m_82117_(source.withEntity(nearest), line.substring(EXECUTE_AS_NEAREST.length()));
			}
			if (line.startsWith("setblock "))
				return setBlock(source, line.substring("setblock ".length()).trim().split(" ", 4));
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(new TextComponent(e.getMessage()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			source.sendFailure(new TextComponent("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}

	/** setblock X Y Z namespace:block[property=value,...] */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int setBlock(CommandSourceStack source, String[] words) throws CommandSyntaxException {
		// Only absolute integer coordinates and a bracketed state are read; Minecraft's setblock
		// also accepts ~ and ^ coordinates, NBT and a mode.
		if (words.length != 4)
			throw new CommandSyntaxException("Usage: setblock <x> <y> <z> <block>");
		BlockPos pos;
		try {
			pos = new BlockPos(Integer.parseInt(words[0]), Integer.parseInt(words[1]), Integer.parseInt(words[2]));
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected integer coordinates");
		}
		String id = words[3];
		int bracket = id.indexOf('[');
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(bracket < 0 ? id : id.substring(0, bracket)));
		if (block == null)
			throw new CommandSyntaxException("Unknown block type '" + id + "'");
		BlockState state = block.m_49966_();
		if (bracket >= 0) {
			for (String pair : id.substring(bracket + 1, id.length() - 1).split(",")) {
				String[] parts = pair.split("=");
				Property property = block.m_49965_().m_61081_(parts[0]);
				Comparable value = property == null || parts.length != 2 ? null : property.getValue(parts[1]);
				if (value == null)
					throw new CommandSyntaxException("Block " + id + " does not accept '" + pair + "'");
				state = state.m_61124_(property, value);
			}
		}
		if (!source.m_81372_().m_7731_(pos, state, 3))
			throw new CommandSyntaxException("Could not set the block");
		return 1;
	}
}
