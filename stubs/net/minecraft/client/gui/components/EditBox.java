// Stand-in for Minecraft 1.18.2, which can't be had here: a text box; typing appends, Backspace deletes.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * Characters append at the end and Backspace (259) drops the last one; Minecraft's cursor,
 * selection and character filter are absent.
 */
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private boolean focused;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94199_(int length) {
		maxLength = length;
	}

	public String m_94155_() {
		return value;
	}

	public boolean m_93696_() {
		return focused;
	}

	public void m_94178_(boolean focused) {
		this.focused = focused;
	}

	public void m_94120_() {
	}

	@Override
	public boolean m_5534_(char character, int modifiers) {
		if (!focused)
			return false;
		if (value.length() < maxLength)
			value += character;
		return true;
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!focused)
			return false;
		if (key == 259 && !value.isEmpty())
			value = value.substring(0, value.length() - 1);
		return true;
	}

	@Override
	protected String describe() {
		return " value \"" + value + "\"" + (focused ? " focused" : "");
	}
}
