/*
 * Builds a message for the block above. It uses its property named moisture when that is an
 * IntegerProperty, or -1 otherwise, framed as "i<x>_<y+1>_<z>+<value>f"; e.g. (4, 10, -2) with 7
 * gives "i4_11_-2+7f".
 */
package bribetro.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FuncionLabelEstructuraMensajeHumedadTxProcedure {
	public static String execute(LevelAccessor world, int x, int y, int z) {
		int humedad = 0;
		String estructura = "";
		
		humedad = (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty propiedadHumedad
				? world.m_8055_(new BlockPos(x, y + 1, z)).m_61143_(propiedadHumedad)
				: -1);
		estructura = "i" + x + "_" + (y + 1) + "_" + z + "+" + humedad + "f";

		return estructura;
	}
}
