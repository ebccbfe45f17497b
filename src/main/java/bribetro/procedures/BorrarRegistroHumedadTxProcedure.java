/*
 * Deletes a block's entry from the "sensores" section of bribetro_data_config.json. It reads and
 * parses the whole file, removes the member keyed by the integer coordinates, and rewrites the
 * full object pretty-printed, so every other section survives.
 */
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

public class BorrarRegistroHumedadTxProcedure {
	public static void execute(int x, int y, int z) {
		File configBribeTro = new File(
				FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");

		if (configBribeTro.exists()) {
			try {
				JsonObject mainJsonObject;
				try (FileReader fileReader = new FileReader(configBribeTro)) {
					mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
				}

				// (10, -5, 7) gives "10,-5,7". Because the values are ints, the key has none of
				// the ".0" that the double-keyed deletions produce.
				String key = Integer.toString(x) + "," + Integer.toString(y) + "," + Integer.toString(z);

				// A missing "sensores" section or key means nothing is written.
				if (mainJsonObject.has("sensores")) {
					JsonObject sensoresObject = mainJsonObject.getAsJsonObject("sensores");
					if (sensoresObject.has(key)) {
						sensoresObject.remove(key); // Remover el objeto asociado a la clave

						Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();

						try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
							fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
						}
					}
				}
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
		}

	}
}
