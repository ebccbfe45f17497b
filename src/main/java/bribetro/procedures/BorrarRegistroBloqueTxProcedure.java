/*
 * Drops a block's top-level entry, keyed by its coordinates, from bribetro_data_config.json. It
 * reads the entire file, removes that member and saves the whole object back pretty-printed. When
 * the file is missing or the key is absent, the file stays as it was.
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

public class BorrarRegistroBloqueTxProcedure {
	public static void execute(double x, double y, double z) {
		File configBribeTro = new File(
				FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");

		if (configBribeTro.exists()) {
			try {
				JsonObject mainJsonObject;
				try (FileReader fileReader = new FileReader(configBribeTro)) {
					mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
				}

				// Hyphen-joined doubles, so (0, 5, 2) gives "0.0-5.0-2.0".
				String key = x + "-" + y + "-" + z;

				if (mainJsonObject.has(key)) {
					mainJsonObject.remove(key); // Remover el objeto asociado a la clave

					Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();

					try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
						fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
					}
				}
			} catch (IOException | RuntimeException e) {
				// IO and parse errors are printed here and never passed on to the caller.
				e.printStackTrace();
			}
		}

	}
}
