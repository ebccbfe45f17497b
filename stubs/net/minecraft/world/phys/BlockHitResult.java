// Stand-in for Minecraft 1.18.2, which can't be had here: where a click hit a block.
package net.minecraft.world.phys;

public class BlockHitResult {
}
