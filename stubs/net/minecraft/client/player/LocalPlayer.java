// Stand-in for Minecraft 1.18.2, which can't be had here: the player on the client.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}

	/** Closes the screen here and, as the packet would, the menu on the server. */
	@Override
	public void m_6915_() {
		f_36096_ = null;
		Main.player.f_36096_ = null;
		Minecraft.m_91087_().m_91152_(null);
	}
}
