/*
 * Builds five menu types as soon as the class loads. Each wraps a factory that constructs its menu
 * from a window id, the player's inventory and the extra data sent when the menu is opened.
 * register() names each type and adds it to a list, and the registry event handler on the mod bus
 * passes the whole list to the menu type registry in one call.
 */
package bribetro.init;

import bribetro.world.inventory.GUIhumedadThingspeakMenu;
import bribetro.world.inventory.GuiBloqueHTTPpostMenu;
import bribetro.world.inventory.GuiBloqueRxMenu;
import bribetro.world.inventory.GuiBloqueTxMenu;
import bribetro.world.inventory.GuiLecturaHumedadTxMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BribetroModMenus {
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	public static final MenuType<GuiBloqueTxMenu> GUI_BLOQUE_TX = register("gui_bloque_tx", (id, inv, extraData) -> new GuiBloqueTxMenu(id, inv, extraData));
	public static final MenuType<GuiBloqueRxMenu> GUI_BLOQUE_RX = register("gui_bloque_rx", (id, inv, extraData) -> new GuiBloqueRxMenu(id, inv, extraData));
	public static final MenuType<GuiLecturaHumedadTxMenu> GUI_LECTURA_HUMEDAD_TX = register("gui_lectura_humedad_tx", (id, inv, extraData) -> new GuiLecturaHumedadTxMenu(id, inv, extraData));
	/**
	 * The ids are exactly gui_bloque_htt_ppost and gu_ihumedad_thingspeak and are not built from
	 * the constant names, so any lookup by id must use these strings as written.
	 */
	public static final MenuType<GuiBloqueHTTPpostMenu> GUI_BLOQUE_HTTP_POST = register("gui_bloque_htt_ppost", (id, inv, extraData) -> new GuiBloqueHTTPpostMenu(id, inv, extraData));
	public static final MenuType<GUIhumedadThingspeakMenu> GUI_HUMEDAD_THINGSPEAK = register("gu_ihumedad_thingspeak", (id, inv, extraData) -> new GUIhumedadThingspeakMenu(id, inv, extraData));

	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// The array is built with a raw MenuType type because Java cannot create an array of a
		// generic type.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
