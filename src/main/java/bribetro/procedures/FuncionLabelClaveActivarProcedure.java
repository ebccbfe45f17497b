package bribetro.procedures;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Label text for "clave_activar" of a top-level entry, read from a copy of the config file
 * reloaded every 2000 ms.
 */
public class FuncionLabelClaveActivarProcedure {

	private static final long INTERVALO_LECTURA = 2000; // Intervalo de lectura en milisegundos (2 segundos)
	private static final Timer temporizador = new Timer();
	private static volatile JsonObject mainJsonObject;

	static {
		// Iniciar el temporizador para realizar lecturas periódicas
		iniciarLecturaPeriodica();
	}

	/**
	 * Keys are doubles joined by "-", e.g. (5, 70, 2) looks up "5.0-70.0-2.0".
	 */
	public static String execute(double x, double y, double z) {
		// Before the timer's first read, or after the file went missing, read it now.
		if (mainJsonObject == null)
			realizarLectura();
		// Verificar si el archivo de configuración está disponible
		if (mainJsonObject == null) {
			// Still null only when the file is missing or could not be read.
			return "Archivo de configuración no encontrado.";
		}

		// Obtener los datos de las coordenadas
		String coordenada = (x) + "-" + (y) + "-" + (z);
		if (mainJsonObject.has(coordenada)) {
			JsonObject blockData = mainJsonObject.getAsJsonObject(coordenada);
			if (blockData != null && blockData.has("clave_activar")) {
				return blockData.get("clave_activar").getAsString();
			} else {
				return "Propiedad 'clave_activar' no encontrada para las coordenadas especificadas.";
			}
		} else {
			return "Objeto con las coordenadas especificadas no encontrado en el archivo de configuración.";
		}
	}

	private static void iniciarLecturaPeriodica() {
		// Programar una tarea periódica para realizar lecturas
		temporizador.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				realizarLectura();
			}
		}, 0, INTERVALO_LECTURA);
	}

	private static void realizarLectura() {
		// Obtener el archivo de configuración
		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString()+"/config/", File.separator + "bribetro_data_config.json");

		if (configBribeTro.exists()) {
		    try (FileReader fileReader = new FileReader(configBribeTro)) {
		        mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
		    } catch (IOException | RuntimeException exception) {
		        // On a read error the previously loaded object is kept.
		        exception.printStackTrace();
		    }
		} else {
		    mainJsonObject = null;
		}
	}
}
