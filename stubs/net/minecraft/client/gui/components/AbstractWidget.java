// Stand-in for Minecraft 1.18.2, which can't be had here: a widget at its bounds on the screen.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

/**
 * Drawing only prints the widget's class, bounds and message, and the hit test skips Minecraft's
 * active and visible checks.
 */
public abstract class AbstractWidget extends GuiComponent {
	public int f_93620_, f_93621_;
	protected final int width, height;
	private final Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + width && mouseY < f_93621_ + height;
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		Main.drawn.println(getClass().getSimpleName().toLowerCase() + " " + f_93620_ + "," + f_93621_ + " " + width + "x" + height + " \"" + message.getString() + "\"" + describe());
	}

	protected String describe() {
		return "";
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public boolean m_5534_(char character, int modifiers) {
		return false;
	}
}
