package bribetro;

import static org.junit.jupiter.api.Assertions.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.phys.Vec2;

/**
 * The stand-in host, started once for all the tests (its registries are static), driven by a
 * player's lines; what it prints is kept so that a test reads what its lines printed.
 */
final class Anfitrion {
	static final Path JUEGO;
	/** config/bribetro_data_config.json in the game dir. */
	static final Path CONFIG;
	private static final ByteArrayOutputStream impreso = new ByteArrayOutputStream();

	static {
		try {
			JUEGO = Files.createTempDirectory("bribetro");
			CONFIG = JUEGO.resolve("config/bribetro_data_config.json");
			Main.out = new PrintStream(impreso, true, StandardCharsets.UTF_8);
			Main.start(JUEGO);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private Anfitrion() {
	}

	/** Runs the lines and returns what the host printed meanwhile. */
	static synchronized String lineas(String... lineas) {
		impreso.reset();
		for (String linea : lineas)
			Main.run(linea);
		return impreso.toString(StandardCharsets.UTF_8);
	}

	/** Runs a chat command as the player with this permission level and returns what the host printed meanwhile. */
	static synchronized String comando(int permiso, String comando) {
		impreso.reset();
		CommandSourceStack jugador = new CommandSourceStack(Main.player, Main.player.position(), Vec2.f_82462_, Main.level, permiso, "Dev", new TextComponent("Dev"),
				Main.level.m_142572_(), Main.player);
		Main.level.m_142572_().m_129892_().m_82117_(jugador, comando);
		return impreso.toString(StandardCharsets.UTF_8);
	}

	/** Clicks, on the open screen, the widget that `look` shows with this label. */
	static void clic(String etiqueta) {
		Matcher widget = Pattern.compile("(?m)^(?:button|editbox) (\\d+),(\\d+) \\d+x\\d+ \"" + Pattern.quote(etiqueta) + "\"").matcher(lineas("look"));
		if (!widget.find())
			fail("no hay widget " + etiqueta);
		lineas("click " + (Integer.parseInt(widget.group(1)) + 1) + " " + (Integer.parseInt(widget.group(2)) + 1));
	}

	static JsonObject config() {
		try {
			return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static void escribirConfig(JsonObject config) throws IOException {
		Files.writeString(CONFIG, config.toString());
	}

	/** Leaves the config missing until the label procedures' timers drop their copies, then writes it back. */
	static void sinCopiasDeLaConfig() throws IOException {
		JsonObject config = config();
		Files.delete(CONFIG);
		lineas("wait 2500");
		escribirConfig(config);
	}

	static void esperar(String que, BooleanSupplier condicion) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			try {
				if (condicion.getAsBoolean())
					return;
			} catch (RuntimeException e) {
				// the config read while it is being written
			}
			Thread.sleep(50);
		}
		fail("no llegó: " + que);
	}
}
