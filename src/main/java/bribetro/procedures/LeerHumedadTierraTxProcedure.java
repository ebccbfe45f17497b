/*
 * When the block above (x, y, z) is Blocks.f_50093_, reads that block's integer "moisture"
 * property and sends it as an "ioc serial mensaje" command through the server's dispatcher. When
 * the block is Blocks.f_50493_ instead, it is replaced by Blocks.f_50093_. The first branch leaves
 * the block unchanged, so a block converted by the second branch is reported on a later call.
 */
package bribetro.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LeerHumedadTierraTxProcedure {
	public static void execute(LevelAccessor world, int x, int y, int z) {
		int humedad = 0;
		int ny = y + 1;
		String coordenada = "";
		String salida = "";
		String comandofinal = "";
		String ci = "i";
		String cf = "f";
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50093_) {
			coordenada = Integer.toString(x) + "_" + Integer.toString(ny) + "_" + Integer.toString(z);
			// Falls back to -1 when the block has no integer property named "moisture".
			humedad = ((world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_().m_49965_()
					.m_61081_("moisture") instanceof IntegerProperty propiedadHumedad)
							? world.m_8055_(new BlockPos(x, y + 1, z)).m_61143_(propiedadHumedad) : -1);
			// For (10, 64, -3) with moisture 7, this builds "i10_65_-3+7f", because ny is y + 1.
			salida = ci + coordenada + "+" + Integer.toString(humedad) + cf;
			comandofinal="ioc serial mensaje "+salida;
			// When the world is not a ServerLevel, nothing is sent.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						(comandofinal));
			}
		}

		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50493_) {
			{
				int _value = 0;
				BlockPos _pos = new BlockPos(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp
						&& _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
			world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50093_.m_49966_(), 3);
		}
	}
}
