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
 * Label text for the "dato" field of an "rx" entry, read from a copy of the config file reloaded
 * every 2000 ms.
 */
public class FuncionLabelEstadoRxProcedure {

	private static final long INTERVALO_LECTURA = 2000; // Intervalo de lectura en milisegundos (2 segundos)
	private static final Timer temporizador = new Timer();
	private static volatile JsonObject mainJsonObject;

	static {
		// Iniciar el temporizador para realizar lecturas periódicas
		iniciarLecturaPeriodica();
	}

	/**
	 * The key uses integers and commas, matching the entries FuncionBotonEstablecerRxProcedure
	 * writes, e.g. (5, 70, -2) gives "5,70,-2".
	 */
	public static String execute(int x, int y, int z) {
		// Verificar si el archivo de configuración está disponible
		if (mainJsonObject == null) {
			// This is null before the first timer run completes, or while the file is missing.
			return "Archivo de configuración no encontrado.";
		}

		// Obtener los datos de las coordenadas
		String key = Integer.toString(x) + "," + Integer.toString(y) + "," + Integer.toString(z);

		// Obtener la sección "rx" en el JSON
		String seccionRx = "rx";
		// Each missing level (section, position or property) returns its own message.
		if (mainJsonObject.has(seccionRx)) {
			JsonObject rxObject = mainJsonObject.getAsJsonObject(seccionRx);

			if (rxObject.has(key)) {
				JsonObject positionObject = rxObject.getAsJsonObject(key);

				// Obtener el dato si está presente en el objeto de la posición
				if (positionObject.has("dato")) {
					String dato = positionObject.get("dato").getAsString();
					return dato;
				} else {
					return "Propiedad 'dato' no encontrada para las coordenadas especificadas.";
				}
			} else {
				return "Posición no encontrada en el objeto RX.";
			}
		} else {
			return "Sección 'rx' no encontrada en el archivo de configuración.";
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
		File configBribeTro = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "bribetro_data_config.json");

		if (configBribeTro.exists()) {
			try (FileReader fileReader = new FileReader(configBribeTro)) {
				mainJsonObject = JsonParser.parseReader(fileReader).getAsJsonObject();
			} catch (IOException | RuntimeException exception) {
				// A failed read leaves the last loaded object in place.
				exception.printStackTrace();
			}
		} else {
			mainJsonObject = null;
		}
	}
}
