/*
 * Base for the mod's blocks. A block built with a menu factory opens that screen when a player
 * uses it, and one built with null falls back to Block's own use handling. Placing the block, a
 * player breaking it and each neighbour change are passed on as plain x, y, z to three hooks. The
 * hooks do nothing here, and subclasses override them to register the position, delete it and
 * react to redstone.
 */
package bribetro.block;

import bribetro.world.inventory.MenuBloque;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.IContainerFactory;

/**
 * Bloque de piedra del mod. Al usarlo abre el menú de su pantalla, si la tiene; al colocarlo, al
 * romperlo y al cambiar un vecino llama a registrar, borrar y redstone, que los bloques con
 * comportamiento reemplazan.
 */
public class BloqueBase extends Block {
	/**
	 * Factory for the screen opened on use; null means the block has no screen.
	 */
	private final IContainerFactory<?> pantalla;

	public BloqueBase(IContainerFactory<?> pantalla) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
		this.pantalla = pantalla;
	}

	protected void registrar(Level world, int x, int y, int z) {
	}

	protected void borrar(int x, int y, int z) {
	}

	/**
	 * encendido: si el bloque recibe una señal de redstone.
	 */
	protected void redstone(Level world, int x, int y, int z, boolean encendido) {
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (pantalla == null)
			return super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The title key is block.bribetro. plus the registry path, so path bloque_http_post_base
		// gives block.bribetro.bloque_http_post_base. SUCCESS is returned on both sides, but abrir
		// only opens the menu for a server player.
		MenuBloque.abrir(entity, pos, new TranslatableComponent("block.bribetro." + getRegistryName().m_135815_()), pantalla);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		registrar(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// The delete hook runs after super, and super's result is returned unchanged. Only a
		// player break reaches this method, so replacing the block with /setblock air leaves its
		// registered entry in place, as the Rx test relies on.
		borrar(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Any neighbour change reads the signal again, so the hook can get the same value twice in
		// a row, not only on an edge. For example, an unrelated update beside a powered block
		// calls it with true again.
		redstone(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), world.m_46755_(pos) > 0);
	}
}
