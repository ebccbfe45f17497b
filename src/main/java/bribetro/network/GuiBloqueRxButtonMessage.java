/*
 * Button press from the Rx screen, with the ids the other way round from the HTTP POST screen.
 * Button 0 calls the player's m_6915_ and button 1 runs the Rx set procedure with the shared
 * guistate.
 */
package bribetro.network;

import bribetro.procedures.FuncionBotonEstablecerRxProcedure;
import bribetro.world.inventory.GuiBloqueRxMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class GuiBloqueRxButtonMessage extends MensajeBoton {
	public GuiBloqueRxButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public GuiBloqueRxButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			entity.m_6915_();
		if (buttonID == 1)
			FuncionBotonEstablecerRxProcedure.execute(x, y, z, GuiBloqueRxMenu.guistate);
	}
}
