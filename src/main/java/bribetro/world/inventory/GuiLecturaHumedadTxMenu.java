/*
 * Menu for the humidity-reading screen, built from the position sent when it opens. guistate is
 * one static map for the whole class.
 */
package bribetro.world.inventory;

import bribetro.init.BribetroModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GuiLecturaHumedadTxMenu extends MenuBloque {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public GuiLecturaHumedadTxMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BribetroModMenus.GUI_LECTURA_HUMEDAD_TX, id, inv, extraData);
	}
}
