/*
 * Holds the mod's single creative tab, which stays null until load() creates it. The tab builds
 * its icon stack from the icon item when asked and turns its search bar off.
 */
package bribetro.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BribetroModTabs {
	public static CreativeModeTab TAB_IO_CRAFT_TAB;

	public static void load() {
		TAB_IO_CRAFT_TAB = new CreativeModeTab("tabio_craft_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(BribetroModItems.BRIBETRO_ICON.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
