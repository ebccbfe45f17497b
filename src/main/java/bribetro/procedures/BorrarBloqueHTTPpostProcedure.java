/*
 * Removes a block position's top-level entry from bribetro_data_config.json in the game's config
 * folder. It parses the whole file, drops the member keyed by the coordinates, and writes the full
 * object back pretty-printed. A missing file or an absent key leaves the file untouched.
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

public class BorrarBloqueHTTPpostProcedure {
	public static void execute(double x, double y, double z) {
		File configBribeTro = new File(
				FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");

		if (configBribeTro.exists()) {
			try {
				JsonObject mainJsonObject;
				try (FileReader fileReader = new FileReader(configBribeTro)) {
					mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
				}

				// Doubles are joined with hyphens, so (1, 64, -3) gives "1.0-64.0--3.0".
				String key = x + "-" + y + "-" + z;

				if (mainJsonObject.has(key)) {
					mainJsonObject.remove(key); // Remover el objeto asociado a la clave

					Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();

					try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
						fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
					}
				}
			} catch (IOException | RuntimeException e) {
				// Read, parse and write failures are only printed, so the caller is never told the
				// delete did not happen.
				e.printStackTrace();
			}
		}

	}
}
