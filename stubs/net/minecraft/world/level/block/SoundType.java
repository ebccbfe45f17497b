// Stand-in for Minecraft 1.18.2, which can't be had here: a block's sounds.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
}
