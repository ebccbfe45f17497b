/*
 * Places the ThingSpeak block, sets its key and field through its screen, then powers it over
 * farmland and checks the update the local ThingSpeak server received. The server is stopped in
 * finally, so port 443 is freed even when an assertion fails.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import thingspeak.ThingSpeakServer;

class ThingspeakTest {
	private static String entrada() {
		return Anfitrion.config().get("9.0-64.0-1.0").toString();
	}

	@Test
	void enviaLaHumedadAThingspeak() {
		// The JVM trusts this keystore and maps api.thingspeak.com to 127.0.0.1 (pom.xml, surefire).
		ThingSpeakServer thingspeak = ThingSpeakServer.start(443, Path.of("target/thingspeak.p12"));
		try {
			Anfitrion.lineas("/setblock 9 64 1 bribetro:thingspeak_humedad");
			assertEquals("{\"key\":\"\",\"field\":\"\"}", entrada());
			Anfitrion.lineas("use 9 64 1");
			Anfitrion.clic("Key");
			Anfitrion.lineas("type ABC");
			Anfitrion.clic("Field");
			Anfitrion.lineas("type 1");
			Anfitrion.clic("Establecer");
			assertEquals("{\"key\":\"ABC\",\"field\":\"1\"}", entrada());
			String pantalla = Anfitrion.lineas("wait 2500", "look", "key 256");
			assertTrue(pantalla.contains("text \"ABC\" at 33,62"));
			assertTrue(pantalla.contains("text \"1\" at 38,75"));

			Anfitrion.lineas("/setblock 9 65 1 minecraft:farmland[moisture=6]", "/setblock 10 64 1 minecraft:redstone_block");
			// Field "1" becomes the parameter field1, and "6" is the farmland's moisture.
			assertEquals(List.of(Map.of("api_key", "ABC", "field1", "6")), thingspeak.updates);
			// Power goes off and back on with dirt above. Only the farmland left there is checked,
			// not the updates.
			Anfitrion.lineas("/setblock 10 64 1 minecraft:air", "/setblock 9 65 1 minecraft:dirt", "/setblock 10 64 1 minecraft:redstone_block");
			assertTrue(Anfitrion.lineas("block 9 65 1").startsWith("minecraft:farmland[moisture=0] "));

			Anfitrion.lineas("break 9 64 1");
			assertFalse(Anfitrion.config().has("9.0-64.0-1.0"));
		} finally {
			thingspeak.stop();
		}
	}
}
