/*
 * Block with no screen whose place, break and redstone hooks stay empty.
 */
package bribetro.block;

public class DetectorHumedadONBlock extends BloqueBase {
	public DetectorHumedadONBlock() {
		super(null);
	}
}
