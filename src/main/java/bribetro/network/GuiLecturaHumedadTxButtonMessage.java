/*
 * Button press from the humidity-reading screen. Its only handled id, 0, calls the player's
 * m_6915_, and any other id is ignored.
 */
package bribetro.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class GuiLecturaHumedadTxButtonMessage extends MensajeBoton {
	public GuiLecturaHumedadTxButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public GuiLecturaHumedadTxButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			entity.m_6915_();
	}
}
