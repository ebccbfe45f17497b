/*
 * Places the moisture detector with a serial pair connected. It checks the detector's sensores
 * entry, the text its screen shows for the farmland above it, the line it sends when powered, and
 * that the entry goes when it breaks.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DetectorHumedadTest {
	@Test
	void enviaLaHumedadDeLaTierra() throws Exception {
		try (Dispositivo dispositivo = new Dispositivo()) {
			Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600", "/setblock 7 64 1 bribetro:bloque_detector_humedad");
			assertEquals("{\"coordenada\":\"7,64,1\",\"humedad\":0,\"simbolo\":\"#\"}", Anfitrion.config().getAsJsonObject("sensores").get("7,64,1").toString());
			String pantalla = Anfitrion.lineas("/setblock 7 65 1 minecraft:farmland[moisture=5]", "use 7 64 1", "look", "key 256");
			assertTrue(pantalla.contains("text \"7,65,1\""));
			assertTrue(pantalla.contains("text \"i7_65_1+5f\""));

			Anfitrion.lineas("/setblock 8 64 1 minecraft:redstone_block");
			// "i7_65_1+5f\r" is 11 bytes and carries the farmland's coordinates joined by
			// underscores and its moisture 5.
			assertEquals("i7_65_1+5f\r", dispositivo.leer(11));
			// Power goes off and on again with dirt above, and the check below expects farmland of
			// moisture 0 in its place.
			Anfitrion.lineas("/setblock 8 64 1 minecraft:air", "/setblock 7 65 1 minecraft:dirt", "/setblock 8 64 1 minecraft:redstone_block");
			assertTrue(Anfitrion.lineas("block 7 65 1").startsWith("minecraft:farmland[moisture=0] "));

			Anfitrion.lineas("break 7 64 1");
			assertFalse(Anfitrion.config().getAsJsonObject("sensores").has("7,64,1"));
		}
	}
}
