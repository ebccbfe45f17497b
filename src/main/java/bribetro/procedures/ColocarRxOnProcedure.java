package bribetro.procedures;

import bribetro.init.BribetroModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ColocarRxOnProcedure {
	/**
	 * Pone en x, y, z el bloque Rx encendido, en el hilo del servidor: el hilo del puerto serial también
	 * llama aquí.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_142572_().execute(() -> _level.m_7731_(new BlockPos(x, y, z), BribetroModBlocks.BLOQUE_RX_ON.get().m_49966_(), 3));
	}
}
