package bribetro.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LogicaHTTPgetProcedure {
	/**
	 * Hace un GET a la "URL" y le dice al jugador el cuerpo de la respuesta, o que falló.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		peticion(entity, StringArgumentType.getString(arguments, "URL"), "GET", null);
	}

	/**
	 * Envía la petición, con cuerpo si no es null, y le dice al jugador la respuesta o el error.
	 */
	static void peticion(Entity entity, String url, String metodo, String cuerpo) {
		String respuesta;
		try {
			HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
			conexion.setRequestMethod(metodo);
			if (cuerpo != null) {
				conexion.setDoOutput(true);
				try (OutputStream salida = conexion.getOutputStream()) {
					salida.write(cuerpo.getBytes(StandardCharsets.UTF_8));
				}
			}
			try (InputStream entrada = conexion.getInputStream()) {
				respuesta = new String(entrada.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException | IllegalArgumentException e) {
			respuesta = "Error en la petición HTTP: " + e.getMessage();
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(respuesta), (false));
	}
}
