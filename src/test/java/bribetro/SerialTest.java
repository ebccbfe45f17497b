/*
 * Checks the /ioc serial commands against a socat pair. Connecting stores the port and baud rate
 * in the config's comunicacion and in the world's map variables. A word goes out with a carriage
 * return, and closing resets comunicacion. Each command reports in chat when no port is open or
 * one can't be opened.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bribetro.network.BribetroModVariables;

import com.google.gson.JsonObject;

import java.nio.file.Files;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SerialTest {
	private static String comunicacion() {
		return Anfitrion.config().get("comunicacion").toString();
	}

	@Test
	void conectaElPuerto() throws Exception {
		try (Dispositivo dispositivo = new Dispositivo()) {
			assertEquals("[chat] Comunicación Establecida!\n", Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600"));
			assertEquals("{\"puerto\":\"" + dispositivo.puerto + "\",\"baudrate\":9600}", comunicacion());
			BribetroModVariables.MapVariables variables = BribetroModVariables.MapVariables.get(Main.level);
			assertEquals(dispositivo.puerto, variables.puertoGlobal);
			assertEquals(9600, variables.baudrateGlobal);
		}
	}

	@Test
	void enviaUnaPalabra() throws Exception {
		try (Dispositivo dispositivo = new Dispositivo()) {
			Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600", "/ioc serial mensaje hola");
			// leer(5) matches the length of "hola\r".
			assertEquals("hola\r", dispositivo.leer(5));
		}
	}

	@Test
	void cierraLaConexion() throws Exception {
		try (Dispositivo dispositivo = new Dispositivo()) {
			Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600");
			assertEquals("[chat] Cerrando conexión...\n[chat] Conexión cerrada con exito!\n", Anfitrion.lineas("/ioc cerrarConexion"));
			assertEquals("{\"puerto\":\"No definido\",\"baudrate\":0}", comunicacion());

			// a half-written config: the port closes and the file is left as it is
			Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600");
			JsonObject config = Anfitrion.config();
			Files.writeString(Anfitrion.CONFIG, "{");
			// With the file unparseable only the first line is printed, yet the next send fails,
			// so the port closed anyway.
			assertEquals("[chat] Cerrando conexión...\n", Anfitrion.lineas("/ioc cerrarConexion"));
			assertEquals("[chat] Error en el puerto.\n", Anfitrion.lineas("/ioc serial mensaje hola"));
			assertEquals("{", Files.readString(Anfitrion.CONFIG));
			// Writes back the copy read before the file was broken, since the other tests use the
			// same file.
			Anfitrion.escribirConfig(config);
		}
	}

	@Test
	void sinPuertoAbiertoLoDice() {
		// Closes any port an earlier test left open before the messages are checked.
		Anfitrion.lineas("/ioc cerrarConexion");
		assertEquals("[chat] Error en el puerto.\n", Anfitrion.lineas("/ioc serial mensaje hola"));
		assertEquals("[chat] No se puede cerrar la conexión.\n", Anfitrion.lineas("/ioc cerrarConexion"));
		assertEquals("[chat] Error al abrir el puerto.\n", Anfitrion.lineas("/ioc conectar serial \"/dev/null\" 9600"));
		assertEquals("[chat] Error en el puerto.\n", Anfitrion.lineas("/ioc serial mensaje hola"));
	}
}
