// Stand-in for Minecraft 1.18.2, which can't be had here: draws text; each text prints for `look`.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Font {
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		Main.drawn.println("text \"" + text + "\" at " + (int) x + "," + (int) y);
		return text.length() * 6;
	}
}
