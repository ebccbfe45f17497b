/*
 * Rx block that, on placement, registers its position and asks the world to tick it 10 ticks
 * later. That tick then runs the tick procedure at its position.
 */
package bribetro.block;

import bribetro.procedures.BloqueUnicoRxAlSucederUnTickProcedure;
import bribetro.procedures.RegistrarBloqueRxProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BloqueUnicoRxBlock extends BloqueRxOffBlock {
	@Override
	protected void registrar(Level world, int x, int y, int z) {
		RegistrarBloqueRxProcedure.execute(x, y, z);
		// In the test, 10 ticks after /setblock the block has become the off Rx block.
		world.m_186460_(new BlockPos(x, y, z), this, 10);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		BloqueUnicoRxAlSucederUnTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
