/*
 * Stores the key and field typed into a screen into the config file entry for a block. It works
 * read-modify-write like the Rx saver, but at the top level of the JSON. The entry must already
 * exist; otherwise only a message is printed and the file stays untouched.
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

public class FuncionEstablecerHumedadThingspeakProcedure {
	public static void execute(double x, double y, double z, HashMap guistate) {
		if (guistate == null)
			return;
		String valorKey = "";
		String valorField = "";

		valorKey = (guistate.containsKey("text:inputKey") ? ((EditBox) guistate.get("text:inputKey")).m_94155_() : "");
		valorField = (guistate.containsKey("text:inputField") ? ((EditBox) guistate.get("text:inputField")).m_94155_() : "");

		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString()+"/config/", File.separator + "bribetro_data_config.json");
		JsonObject mainJsonObject;

		if (configBribeTro.exists()) {
		    try (FileReader fileReader = new FileReader(configBribeTro)) {
		        mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
		    } catch (IOException | RuntimeException exception) {
		        exception.printStackTrace();
		        return;
		    }
		} else {
		    mainJsonObject = new JsonObject();
		}

		// Double coordinates keep their decimal part, so (4, 10, -2) gives "4.0-10.0--2.0"; the
		// key only matches entries written in that same form.
		String coordenada = (x) + "-" + (y) + "-" + (z);

		// Añadir los campos al objeto que corresponde a las coordenadas
		if (mainJsonObject.has(coordenada)) {
		    JsonObject blockData = mainJsonObject.getAsJsonObject(coordenada);
		    blockData.addProperty("key", valorKey);
		    blockData.addProperty("field", valorField);

		    // The whole tree, including every other block's entry, is rewritten, so the file ends
		    // up matching the copy read at the start of this call plus these two fields.
		    Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
		    try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
		        fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
		    } catch (IOException exception) {
		        exception.printStackTrace();
		    }
		} else {
		    System.out.println("El objeto con la clave " + coordenada + " no existe en el archivo JSON.");
		}

	}
}
