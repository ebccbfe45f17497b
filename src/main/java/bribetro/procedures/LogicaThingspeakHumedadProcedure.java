/*
 * Reads the integer property named moisture of the block one above (x, y, z) and sends it as
 * field1 of a ThingSpeak update request, issued as a server command with the API key from
 * LabelKeyHumedadThingspeakProcedure. When that position holds Blocks.f_50493_ instead, its
 * moisture is set to 0 where the property allows it and the block is then replaced by the default
 * state of Blocks.f_50093_.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LogicaThingspeakHumedadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		int valorEnviar = 0;
		String valorKey = "";
		String valorField = "";
		String url = "";
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50093_) {
			// -1 is sent when the block has no integer property named moisture.
			valorEnviar = world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_()
					.m_49965_().m_61081_(
							"moisture") instanceof IntegerProperty propiedadHumedad ? (world
									.m_8055_(new BlockPos(x, y + 1, z)).m_61143_(propiedadHumedad))
											: -1;
			valorKey = LabelKeyHumedadThingspeakProcedure.execute(x, y, z);
			valorField = LabelFieldHumedadThingspeakProcedure.execute(x, y, z);
			// Example: with moisture 5 the URL ends in &field1=5, and the whole URL is wrapped in
			// single quotes inside the command text.
			url = "'https://api.thingspeak.com/update.json?api_key=" + valorKey + "&field1=" + valorEnviar + "'";
			// On any LevelAccessor that is not a ServerLevel no request is issued.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(),
						"ioc http GET " + url);
			}
		}
		// Checked after the send, so a block converted here is only reported on a later call.
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50493_) {
			int moistureValue = 0;
			BlockPos blockPos = new BlockPos(x, y + 1, z);
			BlockState blockState = world.m_8055_(blockPos);
			
			Property<?> moistureProperty = blockState.m_60734_().m_49965_().m_61081_("moisture");
			if (moistureProperty instanceof IntegerProperty) {
				IntegerProperty moisture = (IntegerProperty) moistureProperty;
				// The value 0 is applied only when the collection returned for the property
				// contains it.
				if (moisture.m_6908_().contains(moistureValue)) {
				    world.m_7731_(blockPos, blockState.m_61124_(moisture, moistureValue), 3);
				}
			}
			
			//Convertir Suelo de tierra a granja
			world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50093_.m_49966_(), 3);
		}
	}
}
