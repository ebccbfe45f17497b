package bribetro.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class BribetroModVariables {
	/**
	 * Variables del mundo: el puerto y el baudrate de la última conexión.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "bribetro_mapvars";
		public String puertoGlobal = "";
		public double baudrateGlobal = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.puertoGlobal = tag.m_128461_("puertoGlobal");
			data.baudrateGlobal = tag.m_128459_("baudrateGlobal");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("puertoGlobal", puertoGlobal);
			nbt.m_128347_("baudrateGlobal", baudrateGlobal);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * La instancia que guarda el mundo del servidor; fuera del servidor, una nueva.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel _level)
				return _level.m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return new MapVariables();
		}
	}
}
