/*
 * Button press from the ThingSpeak humidity screen. Button 0 runs the set procedure with the
 * position and the menu class's single static guistate map, and button 1 calls m_6915_ on the
 * player. Any other id does nothing.
 */
package bribetro.network;

import bribetro.procedures.FuncionEstablecerHumedadThingspeakProcedure;
import bribetro.world.inventory.GUIhumedadThingspeakMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class GUIhumedadThingspeakButtonMessage extends MensajeBoton {
	public GUIhumedadThingspeakButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public GUIhumedadThingspeakButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			FuncionEstablecerHumedadThingspeakProcedure.execute(x, y, z, GUIhumedadThingspeakMenu.guistate);
		if (buttonID == 1)
			entity.m_6915_();
	}
}
