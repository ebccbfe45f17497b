/*
 * execute takes no arguments and its body is empty.
 */
package bribetro.procedures;

public class L4Procedure {
	public static void execute() {
		}
		
}
