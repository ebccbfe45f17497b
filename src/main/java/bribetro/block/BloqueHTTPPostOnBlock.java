/*
 * Block with no screen that keeps BloqueBase's empty place, break and redstone hooks.
 */
package bribetro.block;

public class BloqueHTTPPostOnBlock extends BloqueBase {
	public BloqueHTTPPostOnBlock() {
		super(null);
	}
}
