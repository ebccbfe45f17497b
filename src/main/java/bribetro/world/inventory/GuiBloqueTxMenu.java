/*
 * Menu for the Tx screen. guistate is one static map for the whole class, read when button 1 is
 * pressed.
 */
package bribetro.world.inventory;

import bribetro.init.BribetroModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GuiBloqueTxMenu extends MenuBloque {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public GuiBloqueTxMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BribetroModMenus.GUI_BLOQUE_TX, id, inv, extraData);
	}
}
