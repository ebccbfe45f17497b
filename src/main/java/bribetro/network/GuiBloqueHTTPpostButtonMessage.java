/*
 * Button press from the HTTP POST screen. Button 0 runs the set procedure with the position and
 * the menu class's single static guistate map, and button 1 calls m_6915_ on the player. Other ids
 * are ignored.
 */
package bribetro.network;

import bribetro.procedures.FuncionBotonEstablecerHTTPpostProcedure;
import bribetro.world.inventory.GuiBloqueHTTPpostMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class GuiBloqueHTTPpostButtonMessage extends MensajeBoton {
	public GuiBloqueHTTPpostButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public GuiBloqueHTTPpostButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			FuncionBotonEstablecerHTTPpostProcedure.execute(x, y, z, GuiBloqueHTTPpostMenu.guistate);
		if (buttonID == 1)
			entity.m_6915_();
	}
}
