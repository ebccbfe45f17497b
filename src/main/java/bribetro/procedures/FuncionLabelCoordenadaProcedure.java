package bribetro.procedures;

public class FuncionLabelCoordenadaProcedure {
	/**
	 * Devuelve "x,y,z", la clave de la entrada "rx" del bloque, con la que empieza cada trama.
	 */
	public static String execute(int x, int y, int z) {
		return x + "," + y + "," + z;
	}
}
