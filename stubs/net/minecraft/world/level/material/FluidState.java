// Stand-in for Minecraft 1.18.2, which can't be had here: the fluid in a block's place.
package net.minecraft.world.level.material;

public class FluidState {
}
