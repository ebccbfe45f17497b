// Stand-in for Forge 40 (Minecraft 1.18.2), which can't be had here: a server player that nobody plays and that hears nothing.
package net.minecraftforge.common.util;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
	}
}
