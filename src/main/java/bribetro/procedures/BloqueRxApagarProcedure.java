/*
 * Execute hook that takes no arguments; its body is empty, so calling it does nothing.
 */
package bribetro.procedures;

public class BloqueRxApagarProcedure {
	public static void execute() {
	}
}
