package bribetro.procedures;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraftforge.fml.loading.FMLPaths;

public class FuncionLabelPuertoProcedure {
private static final long INTERVALO_LECTURA = 2000; // 2 segundos en milisegundos
	
	private static final Timer temporizador = new Timer();
	private static volatile JsonObject mainJsonObject; // Almacenar el contenido del archivo JSON
	static {
		// Iniciar la lectura periódica al cargar la clase
		iniciarLecturaPeriodica();
	}
	
	// Método para obtener el puerto
	public static String execute() {
		
		
	
		
		
		// Verificar si el objeto fue cargado correctamente
        if (mainJsonObject == null) {
            // Also returned while the first timer read is still pending.
            return "Archivo de configuración no encontrado.";
        }
		String key = "comunicacion";
		
		
		
	
		 // The port lives under the fixed "comunicacion" section, not under a coordinate key, so
		 // every caller gets the same value.
		 if (mainJsonObject.has(key)) {
	            // Obtener el objeto que contiene el puerto
			 JsonObject blockData = mainJsonObject.getAsJsonObject(key);
	            
			 if(blockData.has("puerto")) {
				 // Returned as text even if it is stored as a JSON number, and through the same
				 // return type as the messages.
				 return blockData.get("puerto").getAsString();
			 }else {
				 return "Propiedad 'puerto' no encontrada para las coordenadas especificadas.";
			 }
		 }else {
			 return "Objeto con las coordenadas especificadas no encontrado en el archivo de configuración.";
		 }
		 
	}
	private static void iniciarLecturaPeriodica() {
        temporizador.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                realizarLectura();
            }
        }, 0, INTERVALO_LECTURA);
    }

    /**
     * Re-reads the whole file on each tick. A missing file clears the cache, while a failed read,
     * such as of a half-written file, keeps the old copy.
     */
    private static void realizarLectura() {
        File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");

        if (configBribeTro.exists()) {
            try (FileReader fileReader = new FileReader(configBribeTro)) {
                mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
            } catch (IOException | RuntimeException exception) {
                exception.printStackTrace();
            }
        } else {
            mainJsonObject = null;
        }
    }    

}
