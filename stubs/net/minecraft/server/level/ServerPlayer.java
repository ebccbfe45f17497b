// Stand-in for Minecraft 1.18.2, which can't be had here: the player on the server; what it is told prints as [chat] TEXT.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Main.out.println("[chat] " + message.getString());
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
		m_5661_(message, false);
	}

	/** Closes the menu here and, as the packet would, the screen on the client. */
	@Override
	public void m_6915_() {
		f_36096_ = null;
		Minecraft.m_91087_().m_91152_(null);
	}

	public CommandSourceStack createCommandSourceStack() {
		ServerLevel level = (ServerLevel) f_19853_;
		return new CommandSourceStack(this, position(), Vec2.f_82462_, level, 4, getName(), new TextComponent(getName()), level.m_142572_(), this);
	}
}
