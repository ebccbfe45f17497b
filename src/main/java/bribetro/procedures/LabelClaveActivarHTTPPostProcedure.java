package bribetro.procedures;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraftforge.fml.loading.FMLPaths;

public class LabelClaveActivarHTTPPostProcedure {
	private static final long INTERVALO_LECTURA = 2000; // 2 segundos en milisegundos
	
	private static final Timer temporizador = new Timer();
	private static volatile JsonObject mainJsonObject; // Almacenar el contenido del archivo JSON
	static {
		// Iniciar la lectura periódica al cargar la clase
		iniciarLecturaPeriodica();
	}
	
	// Método para obtener la clave_activar
	public static String execute(double x, double y, double z) {
		
		
	
		
		
        // Before the timer's first read, or after the file went missing, read it now.
        if (mainJsonObject == null)
            realizarLectura();
		// Verificar si el objeto fue cargado correctamente
        if (mainJsonObject == null) {
            // Still null only when the file is missing or could not be read. Callers receive
            // this text where a key would be.
            return "Archivo de configuración no encontrado.";
        }
		
		// Doubles print with a decimal point, so block 10, 64, -3 looks up "10.0-64.0--3.0". File
		// keys must match this exact form.
		String key = x + "-" + y + "-" + z;
		
		
		
	
		 // Entries are top-level objects keyed by coordinate, and "clave_activar" is read from
		 // this block's entry.
		 if (mainJsonObject.has(key)) {
	            // Obtener el objeto que contiene la clave_activar
			 JsonObject blockData = mainJsonObject.getAsJsonObject(key);
	            
	            
	            
	            // Verificar si el elemento clave_activar existe
	            if (blockData != null && blockData.has("clave_activar")) {
	                return blockData.get("clave_activar").getAsString();
	            } else {
	                return "Propiedad 'clave_activar' no encontrada para las coordenadas especificadas.";
	            }
	        } else {
	            return "Objeto con las coordenadas especificadas no encontrado en el archivo de configuración.";
	        }
	}
	// Programa la lectura periódica del JSON
    private static void iniciarLecturaPeriodica() {
        // The first read runs immediately on the Timer's thread, then every 2000 ms. Edits to the
        // file show up within that interval.
        temporizador.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                realizarLectura();
            }
        }, 0, INTERVALO_LECTURA);
    }

    // Método que realiza la lectura del JSON
    private static void realizarLectura() {
        File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");

        if (configBribeTro.exists()) {
            try (FileReader fileReader = new FileReader(configBribeTro)) {
                mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
            } catch (IOException | RuntimeException exception) {
                exception.printStackTrace();
            }
        } else {
            // A deleted file clears the cache, while a failed read keeps the last copy that
            // loaded.
            mainJsonObject = null;
        }
    }

}
