// Stand-in for Minecraft 1.18.2, which can't be had here: something in a level at a position.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity implements CommandSource {
	public Level f_19853_;
	private final Vec3 position = new Vec3(0, 64, 0);

	public Entity(Level level) {
		this.f_19853_ = level;
	}

	public Direction m_6350_() {
		return Direction.NORTH;
	}

	public Vec3 position() {
		return position;
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
	}
}
