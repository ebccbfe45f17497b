/*
 * Tx block with the Tx screen. Placing it registers its position and a player break deletes it.
 * Each neighbour change runs the receive-redstone procedure while powered, or the no-more-redstone
 * procedure otherwise.
 */
package bribetro.block;

import bribetro.procedures.BloqueTxAlNoRecibirMasRedstoneProcedure;
import bribetro.procedures.BloqueTxAlRecibirRedstoneProcedure;
import bribetro.procedures.BorrarRegistroBloqueTxProcedure;
import bribetro.procedures.RegistrarBloqueTxProcedure;
import bribetro.world.inventory.GuiBloqueTxMenu;

import net.minecraft.world.level.Level;

public class BloqueUnicoTxBlock extends BloqueBase {
	public BloqueUnicoTxBlock() {
		super(GuiBloqueTxMenu::new);
	}

	@Override
	protected void registrar(Level world, int x, int y, int z) {
		RegistrarBloqueTxProcedure.execute(x, y, z);
	}

	@Override
	protected void borrar(int x, int y, int z) {
		BorrarRegistroBloqueTxProcedure.execute(x, y, z);
	}

	@Override
	protected void redstone(Level world, int x, int y, int z, boolean encendido) {
		// Either branch can run several times in a row, since the hook fires on any neighbour
		// update and not only when the signal changes.
		if (encendido)
			BloqueTxAlRecibirRedstoneProcedure.execute(world, x, y, z);
		else
			BloqueTxAlNoRecibirMasRedstoneProcedure.execute(world, x, y, z);
	}
}
