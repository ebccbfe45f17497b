/*
 * Block with no screen whose place, break and redstone hooks stay empty.
 */
package bribetro.block;

public class DetectorHumedadOffBlock extends BloqueBase {
	public DetectorHumedadOffBlock() {
		super(null);
	}
}
