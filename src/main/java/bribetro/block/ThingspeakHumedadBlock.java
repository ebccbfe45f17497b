/*
 * Block with the ThingSpeak humidity screen. Placing it registers its position and a player break
 * deletes it. A neighbour change that finds it powered runs the ThingSpeak humidity logic.
 */
package bribetro.block;

import bribetro.procedures.BorrarBloqueThingspeakHumedadProcedure;
import bribetro.procedures.LogicaThingspeakHumedadProcedure;
import bribetro.procedures.RegistrarBloqueThingspeakHumedadProcedure;
import bribetro.world.inventory.GUIhumedadThingspeakMenu;

import net.minecraft.world.level.Level;

public class ThingspeakHumedadBlock extends BloqueBase {
	public ThingspeakHumedadBlock() {
		super(GUIhumedadThingspeakMenu::new);
	}

	@Override
	protected void registrar(Level world, int x, int y, int z) {
		RegistrarBloqueThingspeakHumedadProcedure.execute(x, y, z);
	}

	@Override
	protected void borrar(int x, int y, int z) {
		BorrarBloqueThingspeakHumedadProcedure.execute(x, y, z);
	}

	@Override
	protected void redstone(Level world, int x, int y, int z, boolean encendido) {
		// Nothing runs when the signal is lost.
		if (encendido)
			LogicaThingspeakHumedadProcedure.execute(world, x, y, z);
	}
}
