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

/**
 * Sends the off key as a command, then marks this block's entry "Inactivo" in the JSON config.
 */
public class BloqueTxAlNoRecibirMasRedstoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		String clave = "";
		String comando = "";
		clave = FuncionLabelClaveApagarProcedure.execute(x,y,z); // consultamos la clave que desea enviar cuando se apage el bloque
		// @p resolves from the source at (x, y, z); an empty clave leaves the command ending in
		// "mensaje ".
		comando = "execute as @p run ioc serial mensaje " + clave; // creamos el comando y enviamos la variable clave como parametro del com ando
		//en este punto, la variable comando deberia de contener algo como: "execute as @p run ioc serial mensaje 0x01 temp/data 00 23"
		
		if (world instanceof ServerLevel _level)//ejecutamos el comando
			_level.m_142572_().m_129892_()
					.m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4,
									"", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							comando);
		
		//ahora cambiaremos el estado del bloque tx en el archivo data json
		
		{ // inicio codigo para remplazar en archivo data json
			// The command runs only on a server level, but this file update runs on every call.
			File configBribeTro = new File(
					FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");
			JsonObject mainJsonObject;
	
			if (configBribeTro.exists()) { // si el archivo json ya existe, leemos su contenido
				try (FileReader fileReader = new FileReader(configBribeTro)) {
					mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
				} catch (IOException | RuntimeException e) {
					e.printStackTrace();
					// A read failure returns here, after the command has already gone out, so the
					// stored state is not changed.
					return;
				}
			} else { // en otro caso partimos de un objeto json vacio
				mainJsonObject = new JsonObject();
			}
			// Key joins the doubles with '-': (10, 64, -5) gives "10.0-64.0--5.0".
			String key = x + "-" + y + "-" + z;
			
			 // A missing file or unknown key leaves the file untouched.
			 if (mainJsonObject.has(key)) {
			 
			 JsonObject blockData = mainJsonObject.getAsJsonObject(key);
	         blockData.addProperty("estado","Inactivo");
	        
	          Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
	         // Rewrites the whole file, pretty-printed, with every other entry kept.
	         try (FileWriter fileWriter = new FileWriter(configBribeTro)) {
	                fileWriter.write(mainGSONBuilderVariable.toJson(mainJsonObject));
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        } else {
	            System.out.println("El objeto con la clave " + key + " no existe en el archivo JSON.");
	        }
			
			
		} // fin codigo para remplazar en archivo data json
	}
}
