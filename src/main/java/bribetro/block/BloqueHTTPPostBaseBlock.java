/*
 * Block with the HTTP POST screen whose position is registered on placement and deleted when a
 * player breaks it. Each neighbour change runs the on procedure while powered and the off
 * procedure otherwise.
 */
package bribetro.block;

import bribetro.procedures.BorrarBloqueHTTPpostProcedure;
import bribetro.procedures.LogicaBloqueHTTPpostOffProcedure;
import bribetro.procedures.LogicaBloqueHTTPpostOnProcedure;
import bribetro.procedures.RegistrarBloqueHTTPpostProcedure;
import bribetro.world.inventory.GuiBloqueHTTPpostMenu;

import net.minecraft.world.level.Level;

public class BloqueHTTPPostBaseBlock extends BloqueBase {
	public BloqueHTTPPostBaseBlock() {
		super(GuiBloqueHTTPpostMenu::new);
	}

	@Override
	protected void registrar(Level world, int x, int y, int z) {
		RegistrarBloqueHTTPpostProcedure.execute(x, y, z);
	}

	@Override
	protected void borrar(int x, int y, int z) {
		BorrarBloqueHTTPpostProcedure.execute(x, y, z);
	}

	@Override
	protected void redstone(Level world, int x, int y, int z, boolean encendido) {
		// The test sees one POST of 1 when a redstone block is set beside it, and one of 0 when
		// that block is removed.
		if (encendido)
			LogicaBloqueHTTPpostOnProcedure.execute(world, x, y, z);
		else
			LogicaBloqueHTTPpostOffProcedure.execute(world, x, y, z);
	}
}
