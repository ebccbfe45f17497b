/*
 * Serves the baudrate of the comunicacion section as display text, taken from a cached copy of the
 * config file. Loading the class starts a timer that rereads the file at once and then every two
 * seconds into mainJsonObject. execute only reads that cache, so it never touches the disk itself.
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

public class FuncionLabelBaudrateProcedure {

	private static final long INTERVALO_LECTURA = 2000; // Intervalo de lectura en milisegundos (2 segundos)
	private static final Timer temporizador = new Timer();
	/**
	 * Volatile so that callers on other threads see the tree the timer thread last assigned.
	 */
	private static volatile JsonObject mainJsonObject;

	static {
		// Iniciar el temporizador para realizar lecturas periódicas
		iniciarLecturaPeriodica();
	}

	/**
	 * Returns the stored value or a readable message; until the timer's first read finishes, the
	 * cache is null and the not-found message comes back.
	 */
	public static String execute() {
		// Verificar si el archivo de configuración está disponible
		if (mainJsonObject == null) {
			return "Archivo de configuración no encontrado.";
		}

		// Obtener los datos de comunicación
		String coordenada = "comunicacion";
		if (mainJsonObject.has(coordenada)) {
			JsonObject blockData = mainJsonObject.getAsJsonObject(coordenada);
			if (blockData.has("baudrate")) {
				return blockData.get("baudrate").getAsString();
			} else {
				return "Propiedad 'baudrate' no encontrada para las coordenadas especificadas.";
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

		// A missing file clears the cache, but a failed read keeps the previously parsed tree.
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
