// Stand-in for Minecraft 1.18.2, which can't be had here: a whole-number property from min to max.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values = new ArrayList<>();

	/**
	 * No range check here; Minecraft throws unless 0 <= min < max.
	 */
	private IntegerProperty(String name, int min, int max) {
		super(name);
		for (int value = min; value <= max; value++)
			values.add(value);
	}

	public static IntegerProperty m_61631_(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> m_6908_() {
		return values;
	}

	@Override
	public Integer getValue(String text) {
		try {
			Integer value = Integer.valueOf(text);
			return values.contains(value) ? value : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
