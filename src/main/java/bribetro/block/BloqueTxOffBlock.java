/*
 * Block with no screen whose place, break and redstone hooks stay empty.
 */
package bribetro.block;

public class BloqueTxOffBlock extends BloqueBase {
	public BloqueTxOffBlock() {
		super(null);
	}
}
