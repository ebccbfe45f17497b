/*
 * Copies the activation and off values from two text boxes into clave_activar and clave_apagar on
 * a block's existing top-level entry in bribetro_data_config.json, then rewrites the file. Unlike
 * the HTTP variant, it loads the file before reading the boxes and leaves any url property as it
 * is.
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
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraftforge.fml.loading.FMLPaths;

public class FuncionBotonEstablecerProcedure {
	public static void execute(double x, double y, double z, HashMap guistate) {
		// A null map returns before any file access.
		if (guistate == null)
			return;
		
		File configBribeTro = new File(
						FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");
				JsonObject mainJsonObject;
		
				if (configBribeTro.exists()) { // si el archivo json ya existe, leemos su contenido
					try (FileReader fileReader = new FileReader(configBribeTro)) {
						mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
					} catch (IOException | RuntimeException e) {
						e.printStackTrace();
						// A read or parse failure returns early and leaves the file unchanged.
						return;
					}
				} else { // en otro caso partimos de un objeto json vacio
					mainJsonObject = new JsonObject();
				}
		
		
		String pActivacion = "";
		String pApagado = "";
		pActivacion = guistate.containsKey("text:Activacion") ? ((EditBox) guistate.get("text:Activacion")).m_94155_() : "";
		pApagado = guistate.containsKey("text:Apagado") ? ((EditBox) guistate.get("text:Apagado")).m_94155_() : "";

		// Uses the same double key format as the other procedures, so (2, 70, 5) gives
		// "2.0-70.0-5.0".
		String key = x + "-" + y + "-" + z;

		 if (mainJsonObject.has(key)) {
		JsonObject blockData = mainJsonObject.getAsJsonObject(key);
          blockData.addProperty("clave_activar", pActivacion );
          blockData.addProperty("clave_apagar", pApagado );
        
          Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
         try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
                fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Unknown coordinates, including every case where the file was absent, only print a
            // message and write nothing.
            System.out.println("El objeto con la clave " + key + " no existe en el archivo JSON.");
        }
	}
}
