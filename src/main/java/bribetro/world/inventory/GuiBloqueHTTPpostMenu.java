/*
 * Menu for the HTTP POST screen. guistate is a single static map for the whole class, which the
 * set button's handler reads.
 */
package bribetro.world.inventory;

import bribetro.init.BribetroModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GuiBloqueHTTPpostMenu extends MenuBloque {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public GuiBloqueHTTPpostMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BribetroModMenus.GUI_BLOQUE_HTTP_POST, id, inv, extraData);
	}
}
