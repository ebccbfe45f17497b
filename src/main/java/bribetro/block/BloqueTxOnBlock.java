/*
 * Block with no screen whose place, break and redstone hooks stay empty.
 */
package bribetro.block;

public class BloqueTxOnBlock extends BloqueBase {
	public BloqueTxOnBlock() {
		super(null);
	}
}
