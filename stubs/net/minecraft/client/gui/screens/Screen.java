// Stand-in for Minecraft 1.18.2, which can't be had here: a screen and its widgets; clicks, typing and keys go to them.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	private final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();

	protected Screen(Component title) {
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		for (AbstractWidget widget : renderables)
			widget.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	/**
	 * Draws nothing, where Minecraft draws the background.
	 */
	public void m_7333_(PoseStack poseStack) {
	}

	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		return m_7787_(widget);
	}

	/** The first widget under the point gets the click: a box takes the focus from the others, a button is pressed. */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Any mouse button counts here, where Minecraft's widgets take only the left one.
		AbstractWidget hit = children.stream().filter(widget -> widget.isMouseOver(mouseX, mouseY)).findFirst().orElse(null);
		if (hit == null)
			return false;
		for (AbstractWidget widget : children)
			if (widget instanceof EditBox box)
				box.m_94178_(box == hit);
		if (hit instanceof Button pressed)
			pressed.m_5691_();
		return true;
	}

	public boolean m_5534_(char character, int modifiers) {
		for (AbstractWidget widget : children)
			if (widget.m_5534_(character, modifiers))
				return true;
		return false;
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only Escape (256) is handled; Minecraft also moves focus on Tab and passes other keys to
		// the focused widget.
		if (key == 256) {
			m_7861_();
			return true;
		}
		return false;
	}

	public void m_7861_() {
		f_96541_.m_91152_(null);
	}

	public void m_7379_() {
	}
}
