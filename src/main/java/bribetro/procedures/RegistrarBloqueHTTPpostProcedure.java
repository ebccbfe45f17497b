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

public class RegistrarBloqueHTTPpostProcedure {
	/**
	 * Registers or resets the entry for a block at the top level of the shared
	 * bribetro_data_config.json. The key is built from doubles, so (3, 64, -5) gives
	 * "3.0-64.0--5.0".
	 */
	public static void execute(double x, double y, double z) {
		// Ruta al archivo JSON local
        File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");
        
        // Variable json objeto existente
        JsonObject mainJsonObject;
        
     // Verifica si el archivo existe
     if (configBribeTro.exists()) {
         // Lee el archivo JSON existente
         try (FileReader fileReader = new FileReader(configBribeTro)) {
             // On a read or parse failure the method returns before writing, so the file on disk
             // stays as it was.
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
		String Key = x + "-" + y + "-" + z;

		// Variable del serializador json
		Gson mainGSONBuilderVariable = (new GsonBuilder()).setPrettyPrinting().create();

		// Si la clawve existe en el jsonObject
		if (mainJsonObject.has(Key)) {
			// Obtiene el objeto JSON existente
			JsonObject positionObject = mainJsonObject.getAsJsonObject(Key);

			// Actualiza los campos relevantes
			positionObject.addProperty("clave_activar", "");
			// Re-registering resets these four fields. Other properties under the same key, such
			// as those the Tx or Thingspeak procedures add, are kept.
			positionObject.addProperty("clave_apagar", "");
			positionObject.addProperty("estado", "Neutral");
			positionObject.addProperty("url", "");

		} else {
			// Crea un nuevo objeto JSON
			JsonObject positionObject = new JsonObject();

			// Agrega los campos relevantes
			positionObject.addProperty("clave_activar", "");
			positionObject.addProperty("clave_apagar", "");
			positionObject.addProperty("estado", "Neutral");
			positionObject.addProperty("url", "");

			// Agrega el objeto JSON al mainJsonObject con la clave proporcionada
			mainJsonObject.add(Key, positionObject);
		}

		// FileWriter truncates the file, so the whole document is rewritten from mainJsonObject.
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
