/*
 * Places an HTTP POST block, fills in its screen, then toggles a redstone block beside it. It
 * checks the requests a local HTTP server receives and the state stored in the config file.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class BloqueHttpPostTest {
	private static String entrada() {
		// Entries for this block are keyed by each coordinate written as a double and joined by
		// dashes, so 5 64 1 gives 5.0-64.0-1.0.
		return Anfitrion.config().get("5.0-64.0-1.0").toString();
	}

	@Test
	void publicaSusValoresConRedstone() throws Exception {
		try (ServidorHttp servidor = new ServidorHttp()) {
			Anfitrion.lineas("/setblock 5 64 1 bribetro:bloque_http_post_base");
			assertEquals("{\"clave_activar\":\"\",\"clave_apagar\":\"\",\"estado\":\"Neutral\",\"url\":\"\"}", entrada());
			Anfitrion.lineas("use 5 64 1");
			Anfitrion.clic("URL");
			Anfitrion.lineas("type " + servidor.url("/p"));
			Anfitrion.clic("Valor activar");
			Anfitrion.lineas("type 1");
			Anfitrion.clic("Valor apagar");
			Anfitrion.lineas("type 0");
			Anfitrion.clic("Establecer");
			assertEquals("{\"clave_activar\":\"1\",\"clave_apagar\":\"0\",\"estado\":\"Neutral\",\"url\":\"" + servidor.url("/p") + "\"}", entrada());
			// The wait before look lets the screen's label timers show the stored values at their
			// positions.
			String pantalla = Anfitrion.lineas("wait 2500", "look", "key 256");
			for (String texto : new String[] { "\"" + servidor.url("/p") + "\" at 10,88", "\"1\" at 10,113", "\"0\" at 140,113" })
				assertTrue(pantalla.contains("text " + texto), texto);

			Anfitrion.lineas("/setblock 6 64 1 minecraft:redstone_block");
			// One request per edge here: setting the redstone block posts the on value 1, and
			// removing it posts the off value 0.
			assertEquals(List.of("POST /p 1"), servidor.recibidas);
			assertTrue(entrada().contains("\"estado\":\"Activo\""));
			Anfitrion.lineas("/setblock 6 64 1 minecraft:air");
			assertEquals(List.of("POST /p 1", "POST /p 0"), servidor.recibidas);
			assertTrue(entrada().contains("\"estado\":\"Inactivo\""));
			// with no copy loaded yet, as at the first signal after a start, the lookups read the file
			Anfitrion.sinCopiasDeLaConfig();
			Anfitrion.lineas("/setblock 6 64 1 minecraft:redstone_block");
			assertEquals(List.of("POST /p 1", "POST /p 0", "POST /p 1"), servidor.recibidas);

			Anfitrion.lineas("break 5 64 1");
			// Only a player break reaches the delete hook, which removes the entry.
			assertFalse(Anfitrion.config().has("5.0-64.0-1.0"));
		}
	}
}
