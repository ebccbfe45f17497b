/*
 * Block that opens the humidity-reading screen and registers and deletes its position through
 * procedures. It runs the soil humidity read each time a neighbour change finds it powered.
 */
package bribetro.block;

import bribetro.procedures.BorrarRegistroHumedadTxProcedure;
import bribetro.procedures.LeerHumedadTierraTxProcedure;
import bribetro.procedures.RegistrarBloqueHumedadTxProcedure;
import bribetro.world.inventory.GuiLecturaHumedadTxMenu;

import net.minecraft.world.level.Level;

public class BloqueDetectorHumedadBlock extends BloqueBase {
	public BloqueDetectorHumedadBlock() {
		super(GuiLecturaHumedadTxMenu::new);
	}

	@Override
	protected void registrar(Level world, int x, int y, int z) {
		RegistrarBloqueHumedadTxProcedure.execute(x, y, z);
	}

	@Override
	protected void borrar(int x, int y, int z) {
		BorrarRegistroHumedadTxProcedure.execute(x, y, z);
	}

	@Override
	protected void redstone(Level world, int x, int y, int z, boolean encendido) {
		// Only the true case acts; losing the signal runs nothing.
		if (encendido)
			LeerHumedadTierraTxProcedure.execute(world, x, y, z);
	}
}
