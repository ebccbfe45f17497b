// Stand-in for Minecraft 1.18.2, which can't be had here: the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
