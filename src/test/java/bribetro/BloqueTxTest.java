/*
 * Drives the transmitter block through the shared game harness and a socat serial pair. A test
 * places it, fills its two keys through its screen, and powers it with a redstone block, then
 * reads the key that reaches the device. It checks the block's config entry, keyed by its
 * coordinates as decimals, after each step. A second test breaks the config file and checks that
 * placing blocks and an open screen carry on, with the file left as it was.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class BloqueTxTest {
	/**
	 * Reads the entry of the block at 1 64 1, keyed "1.0-64.0-1.0". Gson's get gives null once the
	 * entry is gone, so call this only while the block stands.
	 */
	private static String entrada() {
		return Anfitrion.config().get("1.0-64.0-1.0").toString();
	}

	@Test
	void enviaSusClavesConRedstone() throws Exception {
		try (Dispositivo dispositivo = new Dispositivo()) {
			Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600", "/setblock 1 64 1 bribetro:bloque_unico_tx");
			assertEquals("{\"clave_activar\":\"\",\"clave_apagar\":\"\",\"estado\":\"Neutral\"}", entrada());
			Anfitrion.lineas("use 1 64 1");
			Anfitrion.clic("Activación");
			Anfitrion.lineas("type ON");
			Anfitrion.clic("Apagado");
			Anfitrion.lineas("type OFF");
			Anfitrion.clic("Establecer");
			assertEquals("{\"clave_activar\":\"ON\",\"clave_apagar\":\"OFF\",\"estado\":\"Neutral\"}", entrada());
			String pantalla = Anfitrion.lineas("wait 2500", "look");
			for (String texto : new String[] { "\"ON\" at 85,80", "\"OFF\" at 83,90", "\"Neutral\" at 51,100", "\"" + dispositivo.puerto + "\" at 51,110", "\"9600\" at 63,120" })
				assertTrue(pantalla.contains("text " + texto), texto);

			// Key 256 closes the screen first. The redstone block at 2 64 1 sits next to the
			// transmitter, and the lengths read, 3 and 4, are those of "ON\r" and "OFF\r".
			Anfitrion.lineas("key 256", "/setblock 2 64 1 minecraft:redstone_block");
			assertEquals("ON\r", dispositivo.leer(3));
			assertTrue(entrada().contains("\"estado\":\"Activo\""));
			Anfitrion.lineas("/setblock 2 64 1 minecraft:air");
			assertEquals("OFF\r", dispositivo.leer(4));
			assertTrue(entrada().contains("\"estado\":\"Inactivo\""));
			// with no copy loaded yet, as at the first signal after a start, the lookup reads the file
			Anfitrion.sinCopiasDeLaConfig();
			Anfitrion.lineas("/setblock 2 64 1 minecraft:redstone_block");
			assertEquals("ON\r", dispositivo.leer(3));

			Anfitrion.lineas("break 1 64 1");
			assertFalse(Anfitrion.config().has("1.0-64.0-1.0"));
		}
	}

	@Test
	void unArchivoAMedioEscribirNoLoDetiene() throws Exception {
		Anfitrion.lineas("/setblock 11 64 1 bribetro:bloque_unico_tx", "use 11 64 1", "look");
		JsonObject config = Anfitrion.config();
		// Leaves the file unparseable. The copy read just above is kept so that it can be written
		// back below, with this block's estado changed.
		Files.writeString(Anfitrion.CONFIG, "{");
		assertEquals("", Anfitrion.lineas("/setblock 13 64 1 bribetro:bloque_unico_tx"));
		assertTrue(Anfitrion.lineas("block 13 64 1").startsWith("bribetro:bloque_unico_tx "));
		assertEquals("{", Files.readString(Anfitrion.CONFIG));
		Anfitrion.lineas("wait 2500");
		config.getAsJsonObject("11.0-64.0-1.0").addProperty("estado", "Activo");
		Anfitrion.escribirConfig(config);
		// The screen left open at 11 64 1 shows the restored file's Activo after the wait, so the
		// broken file did not stop it.
		assertTrue(Anfitrion.lineas("wait 2500", "look", "key 256").contains("text \"Activo\" at 51,100"));
	}
}
