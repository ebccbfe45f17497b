/*
 * Returns the "modo" text stored for an integer block position under the "rx" section of
 * config/bribetro_data_config.json in the game directory. A background timer reloads the file
 * every two seconds, starting when the class loads. execute reads only the volatile field that the
 * timer thread writes, so each call sees the last complete parse. Every failure comes back as a
 * message string in place of the mode.
 */
package bribetro.procedures;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraftforge.fml.loading.FMLPaths;

public class FuncionLabelModoRxProcedure {
	private static final long INTERVALO_LECTURA = 2000; // 2 segundos en milisegundos
	private static final Timer temporizador = new Timer();
	/**
	 * Null until the timer's first successful read, and again whenever the file is missing;
	 * execute never reads the file itself.
	 */
	private static volatile JsonObject mainJsonObject; // Almacenar el contenido del archivo JSON
	
	static {
		// Iniciar la lectura periódica al cargar la clase
		iniciarLecturaPeriodica();
	}
	
	public static String execute(int x, int y, int z) {
		
		
		
		if (mainJsonObject == null) {
			return "Archivo de configuración no encontrado.";
		}
		
		// Coordinates are joined by commas, so (5, 70, -2) looks up "5,70,-2".
		String key = Integer.toString(x) + "," + Integer.toString(y) + "," + Integer.toString(z);
		
		String seccionRx = "rx";
		if(mainJsonObject.has(seccionRx)) {
			JsonObject rxObject = mainJsonObject.getAsJsonObject(seccionRx);
			if(rxObject.has(key)) {
				JsonObject positionObject = rxObject.getAsJsonObject(key);
				
				  if (positionObject.has("modo")) {
                      String modo = positionObject.get("modo").getAsString();
                      return modo;
                  } else {
                      return "Propiedad 'modo' no encontrada para las coordenadas especificadas.";
                  }
			}else {
				return "Posición no encontrada en el objeto RX.";
			}
		}else {
			return "Sección 'rx' no encontrada en el archivo de configuración.";
		}
		
	}
	private static void iniciarLecturaPeriodica() {
		temporizador.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				realizarLectura();
			}
		},0 , INTERVALO_LECTURA);
	}
	private static void realizarLectura() {
		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString()+ "/config/", File.separator +"bribetro_data_config.json");
		
		 if (configBribeTro.exists()) {
	            try (FileReader fileReader = new FileReader(configBribeTro)) {
	                // A failed parse goes to the catch and keeps the previous object; only a
	                // missing file clears it.
	                mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
	            } catch (IOException | RuntimeException exception) {
	                exception.printStackTrace();
	            }
	        } else {
	            mainJsonObject = null;
	        }
	}
	
	
	
}
