// Stand-in for Minecraft 1.18.2, which can't be had here: the properties that a block's states have.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Map<String, Property<?>> properties = new LinkedHashMap<>();

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public Collection<Property<?>> getProperties() {
		return properties.values();
	}

	public static class Builder {
		public final StateDefinition definition = new StateDefinition();

		/**
		 * A repeated name replaces the earlier property here, where Minecraft throws on
		 * duplicates.
		 */
		public Builder m_61104_(Property<?>... properties) {
			for (Property<?> property : properties)
				definition.properties.put(property.getName(), property);
			return this;
		}
	}
}
