package bribetro.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Registered on the mod event bus, so init runs during common setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrearJsonConfiguracionProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		// Shares the setup path; the event argument is never read.
		execute(null);
	}

	private static void execute(Event event) {
		// Obtener la ubicación del archivo JSON en el sistema de archivos
		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");

		JsonObject mainJsonObject;

		if (configBribeTro.exists()) {
			// Si el archivo ya existe, lee el objeto JSON existente
			try (FileReader fileReader = new FileReader(configBribeTro)) {
				mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
				// Returns without writing, so an unreadable file is not replaced by defaults only.
				return;
			}
		} else {
			// Si el archivo no existe, crea un nuevo objeto JSON
			mainJsonObject = new JsonObject();
		}

		// Agregar (o reemplazar) el objeto "comunicacion" en el objeto JSON
		JsonObject comunicacionObject = new JsonObject();
		comunicacionObject.addProperty("puerto", "No definido");
		comunicacionObject.addProperty("baudrate", 0);
		// Replaces "comunicacion" on every run, resetting puerto and baudrate to the defaults.
		mainJsonObject.add("comunicacion", comunicacionObject);

		// Verificar si la sección "rx" ya existe en el objeto JSON
		String seccionRx = "rx";
		// An existing "rx" section is kept; other top-level entries pass through unchanged.
		if (!mainJsonObject.has(seccionRx)) {
			// Agregar la sección "rx" al objeto JSON
			JsonObject rxObject = new JsonObject();
			mainJsonObject.add(seccionRx, rxObject);
		}

		Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
		// Escribir el objeto JSON actualizado en el archivo
		try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
			fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
