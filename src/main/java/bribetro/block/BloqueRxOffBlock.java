package bribetro.block;

import bribetro.procedures.BorrarRegistroBloqueRxProcedure;
import bribetro.world.inventory.GuiBloqueRxMenu;

/**
 * Bloque Rx apagado; como los otros dos bloques Rx, abre la pantalla Rx y al romperlo borra su
 * entrada "rx".
 */
public class BloqueRxOffBlock extends BloqueBase {
	public BloqueRxOffBlock() {
		super(GuiBloqueRxMenu::new);
	}

	@Override
	protected void borrar(int x, int y, int z) {
		BorrarRegistroBloqueRxProcedure.execute(x, y, z);
	}
}
