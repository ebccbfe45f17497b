/*
 * Block with no screen whose place, break and redstone hooks stay empty.
 */
package bribetro.block;

public class ThingspeakHumedadOnBlock extends BloqueBase {
	public ThingspeakHumedadOnBlock() {
		super(null);
	}
}
