// Stand-in for Minecraft 1.18.2, which can't be had here: a world of blocks, air where nothing is set. The server's level and the
// client's share one block map, safe for the server, serial and timer threads.
package net.minecraft.world.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	protected final Map<BlockPos, BlockState> blocks;

	public Level(boolean clientSide, Map<BlockPos, BlockState> blocks) {
		this.clientSide = clientSide;
		this.blocks = blocks;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/** Runs the new block's onPlace when the state changes; flag 1 tells the six neighbours. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = state.m_60734_() == Blocks.f_50016_ ? blocks.remove(pos) : blocks.put(pos, state);
		if (old == null)
			old = Blocks.f_50016_.m_49966_();
		if (old.equals(state))
			return false;
		if (!clientSide)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		if ((flags & 1) != 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighbour = pos.relative(direction);
				BlockState neighbourState = m_8055_(neighbour);
				neighbourState.m_60734_().m_6861_(neighbourState, this, neighbour, state.m_60734_(), pos, false);
			}
		}
		return true;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	/** The highest signal that the six neighbours give this position. */
	public int m_46755_(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values()) {
			BlockPos neighbour = pos.relative(direction);
			BlockState neighbourState = m_8055_(neighbour);
			best = Math.max(best, neighbourState.m_60734_().m_6378_(neighbourState, this, neighbour, direction));
		}
		return best;
	}
}
