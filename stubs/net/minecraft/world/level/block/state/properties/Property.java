// Stand-in for Minecraft 1.18.2, which can't be had here: a named property of a block state.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public abstract Collection<T> m_6908_();

	/** The value that text names, or null. */
	public abstract T getValue(String text);
}
