/*
 * Saves the URL and the activate and off values typed into three text boxes onto a block's
 * existing top-level entry in bribetro_data_config.json. The entry is found by the same coordinate
 * key that the BloqueTx redstone procedures use when they set "estado".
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

public class FuncionBotonEstablecerHTTPpostProcedure {
	public static void execute(double x, double y, double z, HashMap guistate) {
		// A null map returns before the file is touched.
		if (guistate == null)
			return;
		String url = "";
		String claveActivar = "";
		String claveApagar = "";
		// A missing box key yields "". A value that is not an EditBox fails the cast and throws.
		url = guistate.containsKey("text:cajaURL") ? ((EditBox) guistate.get("text:cajaURL")).m_94155_() : "";
		claveActivar = guistate.containsKey("text:cajaValorActivar") ? ((EditBox) guistate.get("text:cajaValorActivar")).m_94155_() : "";
		claveApagar = guistate.containsKey("text:cajaValorApagar") ? ((EditBox) guistate.get("text:cajaValorApagar")).m_94155_() : "";
		
		File configBribeTro = new File(
				FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");
		JsonObject mainJsonObject;

		if (configBribeTro.exists()) { // si el archivo json ya existe, leemos su contenido
			try (FileReader fileReader = new FileReader(configBribeTro)) {
				mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
				// An unreadable or non-object file aborts without writing, so its contents are not
				// overwritten.
				return;
			}
		} else { // en otro caso partimos de un objeto json vacio
			// An empty object never has the coordinate key, so when the file is absent the else
			// branch below runs and nothing is created.
			mainJsonObject = new JsonObject();
		}

		String coordenada = x + "-" + y + "-" + z;

		 if (mainJsonObject.has(coordenada)) {
		JsonObject blockData = mainJsonObject.getAsJsonObject(coordenada);
          blockData.addProperty("clave_activar", claveActivar );
          blockData.addProperty("clave_apagar", claveApagar );
          blockData.addProperty("url", url );
        
          Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
         try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
                fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("El objeto con la clave " + coordenada + " no existe en el archivo JSON.");
        }
	}
}
