package bribetro.procedures;

import bribetro.init.BribetroModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class ColocarRxOnProcedure {
	/**
	 * Pone en x, y, z el bloque Rx encendido.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7731_(new BlockPos(x, y, z), BribetroModBlocks.BLOQUE_RX_ON.get().m_49966_(), 3);
	}
}
