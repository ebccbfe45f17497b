/*
 * Block with no screen and empty hooks. Its static method sets the render layer of the registered
 * motobomba block, which must already be registered for get() to work.
 */
package bribetro.block;

import bribetro.init.BribetroModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;

public class MotobombaBlock extends BloqueBase {
	public MotobombaBlock() {
		super(null);
	}

	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(BribetroModBlocks.MOTOBOMBA.get(), RenderType.m_110463_());
	}
}
