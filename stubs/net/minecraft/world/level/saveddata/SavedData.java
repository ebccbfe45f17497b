// Stand-in for Minecraft 1.18.2, which can't be had here: data that a level saves when it is marked changed (the stand-in saves nothing).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** Marks it changed; the stand-in saves nothing. */
	public void m_77762_() {
	}
}
