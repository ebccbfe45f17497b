/*
 * Button press from the Tx screen. Button 0 calls the player's m_6915_, and button 1 runs the set
 * procedure with the position and the Tx menu's shared static guistate.
 */
package bribetro.network;

import bribetro.procedures.FuncionBotonEstablecerProcedure;
import bribetro.world.inventory.GuiBloqueTxMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class GuiBloqueTxButtonMessage extends MensajeBoton {
	public GuiBloqueTxButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public GuiBloqueTxButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			entity.m_6915_();
		if (buttonID == 1)
			FuncionBotonEstablecerProcedure.execute(x, y, z, GuiBloqueTxMenu.guistate);
	}
}
