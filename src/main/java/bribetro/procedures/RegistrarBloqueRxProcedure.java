package bribetro.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class RegistrarBloqueRxProcedure {
	/**
	 * Adds a receiver entry under the "rx" section of the shared config file. The key is
	 * comma-separated integers, so (3, 64, -5) gives "3,64,-5". Entries keyed by the
	 * dash-separated doubles of the top-level procedures never match these.
	 */
	public static void execute(int x, int y, int z) {
		// Ruta al archivo JSON local
		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
				File.separator + "bribetro_data_config.json");

		// Variable json objeto existente
		JsonObject mainJsonObject;

		// Variable del serializador json
		Gson mainGSONBuilderVariable = (new GsonBuilder()).setPrettyPrinting().create();

		// Verifica si el archivo existe
		if (configBribeTro.exists()) {
			// Lee el archivo JSON existente
			try (FileReader fileReader = new FileReader(configBribeTro)) {
				// If the read or parse fails, the method returns without writing and leaves the file
				// unchanged.
				mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
				return; // Termina la ejecución si no se puede leer el archivo
			}

		} else {
			// Crea un nuevo objeto JSON si el archivo no existe
			mainJsonObject = new JsonObject();
		}

		// Clave primeria para el bloque
		String Key = Integer.toString(x) + "," + Integer.toString(y) + "," + Integer.toString(z);

		// Nombre de la sección en el JSON
		String seccionRx = "rx";

		// Verifica si la sección ya existe en el JSON; si no, la crea
		if (!mainJsonObject.has(seccionRx)) {
			// The section is created on first use, so the lookup below always finds an object for
			// a new file.
			mainJsonObject.add(seccionRx, new JsonObject());
		}

		// Obtiene la sección específica
		JsonObject rxObject = mainJsonObject.getAsJsonObject(seccionRx);

		// Verifica si la clave ya existe en la sección; si no, agrega el nuevo objeto
		if (!rxObject.has(Key)) {
			// Crea un nuevo objeto JSON
			JsonObject positionObject = new JsonObject();

			// Agrega los campos relevantes
			positionObject.addProperty("clave_activar", "");
			// All five fields start empty. An existing key is skipped, so registering the block
			// again does not clear its values, unlike the top-level procedures, which reset
			// theirs.
			positionObject.addProperty("clave_apagar", "");
			positionObject.addProperty("dato", "");
			positionObject.addProperty("modo", "");
			positionObject.addProperty("estado", "");

			// Agrega el objeto JSON al mainJsonObject con la clave proporcionada en la
			// sección específica
			rxObject.add(Key, positionObject);
		}
		// FileWriter truncates the file, so every section is rewritten from the copy read above.
		// Crea un FileWriter para escribir en el archivo local
		try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
			// Escribe el JSON formateado en el archivo
			String jsonString = mainGSONBuilderVariable.toJson(mainJsonObject);
			fileWriter.write(jsonString);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
