// Stand-in for Minecraft 1.18.2, which can't be had here: the server's level, with its players, scheduled block ticks and data storage.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	private final List<ScheduledTick> scheduled = new CopyOnWriteArrayList<>();
	private final Random random = new Random();
	private long gameTime;

	public ServerLevel(MinecraftServer server, Map<BlockPos, BlockState> blocks) {
		super(false, blocks);
		this.server = server;
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public List<ServerPlayer> players() {
		return players;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** One server tick: the due block ticks run if their block is still there. */
	public void tick() {
		gameTime++;
		for (ScheduledTick tick : scheduled) { // a snapshot: removing while iterating is safe
			if (tick.due > gameTime)
				continue;
			scheduled.remove(tick);
			BlockState state = m_8055_(tick.pos);
			if (state.m_60734_() == tick.block)
				tick.block.m_7458_(state, this, tick.pos, random);
		}
	}
}
