/*
 * Runs "execute as @p run ioc http POST <key> "<url>"" on the server for the block at (x, y, z).
 * The key comes from LabelClaveActivarHTTPPostProcedure and the URL from
 * LabelURLHTTPpostProcedure. It then sets "estado" to "Activo" for that block in
 * bribetro_data_config.json. The file is parsed fresh here instead of taken from the lookups'
 * cached copies, and the whole object is written back pretty-printed.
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

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLPaths;

public class LogicaBloqueHTTPpostOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		String clave = "";
		String comando = "";
		String url ="";
		
		clave = LabelClaveActivarHTTPPostProcedure.execute(x, y, z);
		url = LabelURLHTTPpostProcedure.execute(x, y, z);
		
		comando = "execute as @p run ioc http POST "+clave+" "+"\""+url+"\"";
		
		if (world instanceof ServerLevel _level) {
			_level.m_142572_().m_129892_()
					.m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4,
									"", new TextComponent(""), _level.m_142572_(), null)
									.m_81324_(),
							(comando));
		}

		
		
		
		
		
		
		
		// Ruta del archivo JSON
		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
				File.separator + "bribetro_data_config.json");

		JsonObject mainJsonObject;

		if (configBribeTro.exists()) {
			try (FileReader fileReader = new FileReader(configBribeTro)) {
				mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
			} catch (IOException | RuntimeException exception) {
				exception.printStackTrace();
				// A parse failure ends the call here, after the command has already been sent, and
				// the file is left as it was.
				return;
			}
		} else {
			mainJsonObject = new JsonObject();
		}

		// Doubles print with a decimal part, so (1, 2, 3) gives "1.0-2.0-3.0", which matches the
		// lookups' keys.
		String key = x + "-" + y + "-" + z;

		if (mainJsonObject.has(key)) {
			// Obtener el objeto existente
			JsonObject blockData = mainJsonObject.getAsJsonObject(key);

			// Modificar los valores
			blockData.addProperty("estado", "Activo");

			// Guardar el archivo JSON actualizado
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			// FileWriter truncates the file before writing. A lookup timer that reads it mid-write
			// keeps its previous copy.
			try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
				fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} else {
			// An unknown position is only logged, and no entry is added.
			System.out.println("El objeto con la clave " + key + " no existe en el archivo JSON.");
		}

	}
}
