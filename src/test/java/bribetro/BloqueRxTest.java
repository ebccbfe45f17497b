/*
 * Tests of the Rx block driven by frames written to a serial device. Each frame is key_value#,
 * where the key is the block's x,y,z. One test takes the block through placement, its screen, two
 * frames that turn it on and off, and a player break. The other gives each mode's rule a value
 * through a config entry written by hand, then checks the stored state, the block placed and how
 * an empty mode is rewritten.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribetro.init.BribetroModBlocks;

import com.google.gson.JsonObject;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

class BloqueRxTest {
	private static JsonObject rx() {
		// Rx entries sit under one rx object, keyed by integers joined by commas, for example
		// 3,64,1.
		return Anfitrion.config().getAsJsonObject("rx");
	}

	private static String bloque(String pos) {
		return Anfitrion.lineas("block " + pos);
	}

	/** Writes the frame and waits until the listener stored its value. */
	private static void trama(Dispositivo dispositivo, String clave, String dato) throws InterruptedException {
		dispositivo.escribir(clave + "_" + dato + "#");
		// Polls because the device's listener stores the value on another thread. The config can
		// be read while it is half written, and esperar swallows that error and tries again.
		Anfitrion.esperar(clave + "_" + dato, () -> rx().has(clave) && rx().getAsJsonObject(clave).get("dato").getAsString().equals(dato));
	}

	@Test
	void seEnciendeYApagaConLasTramas() throws Exception {
		try (Dispositivo dispositivo = new Dispositivo()) {
			Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600", "/setblock 3 64 1 bribetro:bloque_unico_rx");
			assertEquals("{\"clave_activar\":\"\",\"clave_apagar\":\"\",\"dato\":\"\",\"modo\":\"\",\"estado\":\"\"}", rx().get("3,64,1").toString());
			// Placing the block writes an empty entry. 10 ticks later the block has turned into
			// the off Rx block.
			Anfitrion.lineas("tick 10");
			assertTrue(bloque("3 64 1").startsWith("bribetro:bloque_rx_off "));

			Anfitrion.lineas("use 3 64 1");
			Anfitrion.clic("Rango superior");
			Anfitrion.lineas("type 20");
			Anfitrion.clic("Rango inferior");
			Anfitrion.lineas("type 10");
			Anfitrion.clic("Modo");
			Anfitrion.lineas("type acotado");
			Anfitrion.clic("Establecer");
			JsonObject entrada = rx().getAsJsonObject("3,64,1");
			assertEquals("20", entrada.get("clave_activar").getAsString());
			assertEquals("10", entrada.get("clave_apagar").getAsString());
			assertEquals("acotado", entrada.get("modo").getAsString());
			String pantalla = Anfitrion.lineas("wait 2500", "look", "key 256");
			for (String texto : new String[] { "\"20\" at 102,80", "\"10\" at 98,90", "\"acotado\" at 48,100", "\"3,64,1\" at 85,140" })
				assertTrue(pantalla.contains("text " + texto), texto);

			// With acotado, 20 and 10, the value 15 lies between 10 and 20 and turns the block on.
			// The later 25 is outside that range and turns it off.
			trama(dispositivo, "3,64,1", "15");
			// the port's thread hands the block to the server's thread, which runs it before the next line
			assertEquals(BribetroModBlocks.BLOQUE_RX_OFF.get(), Main.level.m_8055_(new BlockPos(3, 64, 1)).m_60734_());
			assertTrue(bloque("3 64 1").startsWith("bribetro:bloque_rx_on "));
			assertEquals("on", rx().getAsJsonObject("3,64,1").get("estado").getAsString());
			// The neighbour at x+1 reads 15 from the on block and 0 once it is off.
			assertTrue(bloque("4 64 1").endsWith(" signal 15\n"));
			trama(dispositivo, "3,64,1", "25");
			assertTrue(bloque("3 64 1").startsWith("bribetro:bloque_rx_off "));
			assertEquals("off", rx().getAsJsonObject("3,64,1").get("estado").getAsString());
			assertTrue(bloque("4 64 1").endsWith(" signal 0\n"));

			Anfitrion.lineas("break 3 64 1");
			assertFalse(rx().has("3,64,1"));
		}
	}

	@Test
	void lasReglasDeCadaModo() throws Exception {
		// The rows, worked through: with an empty mode, 20 matches the activate key and gives on,
		// while 10 and 7 give off. The = mode also compares text, and X matches neither key. The
		// modes > < >= <= use only the activate key. acotado is on for 10 and 15 but off for 9 and
		// 25, and acotado inverso is the reverse. A non-number or a missing key gives invalido.
		String[][] casos = { // modo, clave_activar, clave_apagar, dato, estado
				{ "", "20", "10", "20", "on" }, { "", "20", "10", "10", "off" }, { "", "20", "10", "7", "off" },
				{ "=", "20", "10", "20", "on" }, { "=", "20", "10", "10", "off" }, { "=", "ON", "OFF", "ON", "on" }, { "=", "ON", "OFF", "OFF", "off" },
				{ "=", "ON", "OFF", "X", "off" }, { ">", "20", "", "21", "on" }, { ">", "20", "", "20", "off" }, { "<", "20", "", "19", "on" },
				{ "<", "20", "", "20", "off" }, { ">=", "20", "", "20", "on" }, { ">=", "20", "", "19", "off" }, { "<=", "20", "", "20", "on" },
				{ "<=", "20", "", "21", "off" }, { "acotado", "20", "10", "10", "on" }, { "acotado", "20", "10", "9", "off" },
				{ "acotado inverso", "20", "10", "15", "off" }, { "acotado inverso", "20", "10", "25", "on" }, { ">", "20", "", "abc", "invalido" },
				{ ">", "", "", "5", "invalido" }, { "acotado", "20", "", "15", "invalido" } };
		try (Dispositivo dispositivo = new Dispositivo()) {
			Anfitrion.lineas("/ioc conectar serial \"" + dispositivo.puerto + "\" 9600");
			for (String[] caso : casos) {
				String nombre = String.join(" ", caso);
				JsonObject config = Anfitrion.config();
				JsonObject entrada = new JsonObject();
				entrada.addProperty("clave_activar", caso[1]);
				entrada.addProperty("clave_apagar", caso[2]);
				// dato starts empty so that trama's wait cannot pass on a value left from the
				// previous case.
				entrada.addProperty("dato", "");
				entrada.addProperty("modo", caso[0]);
				entrada.addProperty("estado", "");
				config.getAsJsonObject("rx").add("20,64,20", entrada);
				Anfitrion.escribirConfig(config);
				// Each case starts from air. /setblock does not reach the break hook, so the entry
				// written above stays.
				Anfitrion.lineas("/setblock 20 64 20 minecraft:air");

				trama(dispositivo, "20,64,20", caso[3]);
				assertEquals(caso[4], rx().getAsJsonObject("20,64,20").get("estado").getAsString(), nombre);
				// invalido places no block, so the spot stays air.
				String esperado = caso[4].equals("invalido") ? "minecraft:air " : "bribetro:bloque_rx_" + caso[4] + " ";
				assertTrue(bloque("20 64 20").startsWith(esperado), nombre);
				// With an empty mode, the stored mode becomes = when the value turned the block on
				// or equalled the deactivate key. So 20 and 10 give =, while 7 leaves it empty.
				if (caso[0].isEmpty())
					assertEquals(caso[4].equals("on") || caso[3].equals(caso[2]) ? "=" : "", rx().getAsJsonObject("20,64,20").get("modo").getAsString(), nombre);
			}

			// A frame for a position with no entry goes first. Once the later frame's value is
			// stored, that earlier frame has added no entry and placed no block.
			dispositivo.escribir("9,9,9_5#");
			trama(dispositivo, "20,64,20", "30");
			assertFalse(rx().has("9,9,9"));
			assertTrue(bloque("9 9 9").startsWith("minecraft:air "));
		}
	}
}
