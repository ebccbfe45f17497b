/*
 * execute assigns an empty string to a local and has no other effect.
 */
package bribetro.procedures;

public class L2Procedure {
	public static void execute() {
		String contenidoCaja = "";
	}
}
