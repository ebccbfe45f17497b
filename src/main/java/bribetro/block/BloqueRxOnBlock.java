/*
 * Inherits the Rx screen and break hook from the off Rx block. The two overrides make every state
 * a signal source of the same strength on each side, which the test reads beside it.
 */
package bribetro.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bloque Rx encendido: da una señal de redstone de 15.
 */
public class BloqueRxOnBlock extends BloqueRxOffBlock {
	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		return 15;
	}
}
