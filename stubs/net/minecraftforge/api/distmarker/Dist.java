// Stand-in for Forge 40 (Minecraft 1.18.2), which can't be had here: the physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
