/*
 * Runs ColocarRxOnProcedure and then ColocarRxOffProcedure, with the same world and coordinates,
 * on each call.
 */
package bribetro.procedures;

import net.minecraft.world.level.LevelAccessor;

public class BloqueUnicoRxAlSucederUnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ColocarRxOnProcedure.execute(world, x, y, z);
		ColocarRxOffProcedure.execute(world, x, y, z);
	}
}
