// Stand-in for Minecraft 1.18.2, which can't be had here: a chat text.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
