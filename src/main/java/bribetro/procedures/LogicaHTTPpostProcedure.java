package bribetro.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class LogicaHTTPpostProcedure {
	/**
	 * Envía el "Valor" como cuerpo de un POST a la "URL" y le dice al jugador la respuesta, o que
	 * falló.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		LogicaHTTPgetProcedure.peticion(entity, StringArgumentType.getString(arguments, "URL"), "POST", StringArgumentType.getString(arguments, "Valor"));
	}
}
