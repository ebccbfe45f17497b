/*
 * Sends the command's Palabra argument, with a carriage return appended, over the serial port
 * opened by LogicaConectarProcedure, or tells the player the port is unavailable.
 */
package bribetro.procedures;

import com.fazecast.jSerialComm.SerialPort;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LogicaMensajeCortoProcedure {
	private static SerialPort puertoSerial;
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Refreshed from the connect procedure on every call, before the null check, so it
		// reflects the latest connect.
		puertoSerial = LogicaConectarProcedure.getPuertoSerial();
		if (entity == null)
			return;
		String message = StringArgumentType.getString(arguments, "Palabra") + "\r";
		// Sin conexión previa el puerto aún no existe
		if(puertoSerial != null && puertoSerial.isOpen()) {
			// Example: Palabra hola sends the characters hola followed by a carriage return.
			puertoSerial.writeBytes(message.getBytes(), message.length());
			System.out.println("Mensaje enviado: " + message);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Error en el puerto."), (false));	
			}
	}
}
