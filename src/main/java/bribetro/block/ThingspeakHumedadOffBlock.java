/*
 * Block with no screen whose place, break and redstone hooks stay empty.
 */
package bribetro.block;

public class ThingspeakHumedadOffBlock extends BloqueBase {
	public ThingspeakHumedadOffBlock() {
		super(null);
	}
}
