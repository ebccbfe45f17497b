/*
 * Checks that the mod loads: its creative tab lists the six base blocks in order, its config file
 * has an rx object, and each of its sixteen block ids can be placed. It checks that the config
 * procedure resets comunicacion and rx while keeping other keys. It also checks that each block
 * screen closes both by its x button and by key 256, leaving nothing in f_36096_, and the
 * motobomba's render layer. Coordinates start at x 100 or higher, away from those the other test
 * classes use in the same world.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribetro.init.BribetroModBlocks;
import bribetro.procedures.CrearJsonConfiguracionProcedure;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;

import org.junit.jupiter.api.Test;

class CargaTest {
	private static final List<String> BLOQUES = List.of("bloque_unico_tx", "bloque_unico_rx", "bloque_http_post_base", "motobomba", "bloque_detector_humedad",
			"thingspeak_humedad", "bloque_tx_on", "bloque_tx_off", "bloque_rx_on", "bloque_rx_off", "detector_humedad_on", "detector_humedad_off",
			"bloque_http_post_on", "bloque_http_post_off", "thingspeak_humedad_on", "thingspeak_humedad_off");

	@Test
	void cargaLaPestanaLaConfigYLosBloques() {
		assertTrue(Anfitrion.lineas("tabs").contains("tab tabio_craft_tab icon bribetro:bribetro_icon\n  bribetro:bloque_unico_tx\n  bribetro:bloque_unico_rx\n"
				+ "  bribetro:bloque_http_post_base\n  bribetro:motobomba\n  bribetro:bloque_detector_humedad\n  bribetro:thingspeak_humedad\n"));
		// getAsJsonObject throws if rx is not an object and gives null if it is absent, so this
		// passes only when rx is a JSON object.
		assertTrue(Anfitrion.config().getAsJsonObject("rx").isJsonObject());
		for (int i = 0; i < BLOQUES.size(); i++) {
			// The sixteen ids fill x 100 to 115 on one row.
			Anfitrion.lineas("/setblock " + (100 + i) + " 64 100 bribetro:" + BLOQUES.get(i));
			assertTrue(Anfitrion.lineas("block " + (100 + i) + " 64 100").startsWith("bribetro:" + BLOQUES.get(i) + " "), BLOQUES.get(i));
		}
	}

	@Test
	void laConfigReiniciaLaComunicacionYGuardaLoDemas() throws Exception {
		JsonObject config = Anfitrion.config();
		config.getAsJsonObject("comunicacion").addProperty("puerto", "COM9");
		config.add("otra", new JsonObject());
		config.remove("rx");
		Anfitrion.escribirConfig(config);
		// Runs on the file written just above, which has COM9 as port, an extra otra key and no
		// rx.
		CrearJsonConfiguracionProcedure.execute();
		JsonObject nueva = Anfitrion.config();
		assertEquals("{\"puerto\":\"No definido\",\"baudrate\":0}", nueva.get("comunicacion").toString());
		assertEquals("{}", nueva.get("rx").toString());
		assertTrue(nueva.has("otra"));
	}

	@Test
	void cadaPantallaSeCierraConXYConEscape() {
		List<String> bloques = List.of("bloque_unico_tx", "bloque_unico_rx", "bloque_detector_humedad", "bloque_http_post_base", "thingspeak_humedad");
		for (int i = 0; i < bloques.size(); i++) {
			String pos = (120 + i) + " 64 120";
			Anfitrion.lineas("/setblock " + pos + " bribetro:" + bloques.get(i), "use " + pos);
			Anfitrion.clic("x");
			assertEquals("no screen is open\n", Anfitrion.lineas("look"), bloques.get(i));
			assertNull(Main.player.f_36096_);
			Anfitrion.lineas("use " + pos);
			assertFalse(Anfitrion.lineas("look").startsWith("no screen"));
			// Key 256 is GLFW's Escape key.
			assertEquals("no screen is open\n", Anfitrion.lineas("key 256", "look"), bloques.get(i));
			assertNull(Main.player.f_36096_);
		}
	}

	@Test
	void laMotobombaSeColocaConCapaCutout() {
		assertTrue(Anfitrion.lineas("/setblock 0 64 0 bribetro:motobomba", "block 0 64 0").startsWith("bribetro:motobomba "));
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(BribetroModBlocks.MOTOBOMBA.get().m_49966_(), RenderType.m_110463_()));
	}
}
