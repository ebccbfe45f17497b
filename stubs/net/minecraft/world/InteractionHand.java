// Stand-in for Minecraft 1.18.2, which can't be had here: a hand.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
