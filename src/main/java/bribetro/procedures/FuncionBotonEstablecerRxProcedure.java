/*
 * Saves the three text boxes of an Rx settings screen into the shared JSON config file, under the
 * rx section and keyed by block coordinates. execute pulls the values out of the guistate map and
 * passes them to guardarPropiedadesBloqueRx, which reads the whole file, edits one entry in place
 * and writes the whole tree back. Nothing is created: the rx section and the coordinate entry must
 * already exist, or the call only prints a message.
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

public class FuncionBotonEstablecerRxProcedure {
	/**
	 * Each box missing from guistate yields an empty string, so absent widgets still store empty
	 * values instead of skipping the save.
	 */
	public static void execute(int x, int y, int z, HashMap guistate) {
		if (guistate == null)
			return;
		String modo = "";
		String SuperiorStr = "";
		String InferiorStr = "";
		modo = (guistate.containsKey("text:modoComportamiento") ? ((EditBox) guistate.get("text:modoComportamiento")).m_94155_() : "");
		SuperiorStr = (guistate.containsKey("text:rangoSuperior") ? ((EditBox) guistate.get("text:rangoSuperior")).m_94155_() : "");
		InferiorStr = (guistate.containsKey("text:rangoInferior") ? ((EditBox) guistate.get("text:rangoInferior")).m_94155_() : "");

		// The upper range goes in as claveActivar and the lower one as claveApagar, so this
		// argument order decides which JSON field each value lands in.
		guardarPropiedadesBloqueRx(x, y, z, SuperiorStr, InferiorStr, modo);

	}


	private static void guardarPropiedadesBloqueRx(int x, int y, int z, Object claveActivar, Object claveApagar, String modo) {
		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");
		JsonObject mainJsonObject;

		// A missing file starts from an empty object, which has no rx section, so that path always
		// ends at the check below without writing anything.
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

		// Obtener la sección "rx" en el JSON
		String seccionRx = "rx";
		if (!mainJsonObject.has(seccionRx)) {
			System.out.println("La sección 'rx' no existe en el archivo JSON.");
			return;
		}

		JsonObject rxObject = mainJsonObject.getAsJsonObject(seccionRx);

		// Rx keys are comma-joined integers, e.g. (4, 10, -2) becomes "4,10,-2".
		String key = Integer.toString(x) + "," + Integer.toString(y) + "," + Integer.toString(z);

		// Añadir los campos al objeto que corresponde a las coordenadas
		if (rxObject.has(key)) {
			JsonObject blockData = rxObject.getAsJsonObject(key);
			blockData.addProperty("clave_activar", claveActivar.toString());
			blockData.addProperty("clave_apagar", claveApagar.toString());
			blockData.addProperty("modo", modo);

			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
				fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} else {
			System.out.println("El objeto con la clave " + key + " no existe en la sección 'rx' del archivo JSON.");
		}

	}

	
}
