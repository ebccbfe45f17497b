/*
 * Returns the position one block above as "x,y,z" text; (4, 10, -2) gives "4,11,-2".
 */
package bribetro.procedures;

public class FuncionLabelCoordenadaLecturaHumedadTxProcedure {
	public static String execute(int x, int y, int z) {
		int PosX = 0;
		int PosY = 0;
		int PosZ = 0;
		String coordenada = "";
		PosX =x;
		PosY = y +1;
		PosZ =z;
		coordenada = PosX +","+ PosY +","+ PosZ;
		
		return coordenada;
	}
}
