/*
 * Binds each of the five mod menu types to the screen constructor the client uses when that menu
 * opens. The bindings go through enqueueWork so that they run on the main thread after setup,
 * since setup event handlers can run on parallel worker threads.
 */
package bribetro.init;

import bribetro.client.gui.GUIhumedadThingspeakScreen;
import bribetro.client.gui.GuiBloqueHTTPpostScreen;
import bribetro.client.gui.GuiBloqueRxScreen;
import bribetro.client.gui.GuiBloqueTxScreen;
import bribetro.client.gui.GuiLecturaHumedadTxScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BribetroModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(BribetroModMenus.GUI_BLOQUE_TX, GuiBloqueTxScreen::new);
			MenuScreens.m_96206_(BribetroModMenus.GUI_BLOQUE_RX, GuiBloqueRxScreen::new);
			MenuScreens.m_96206_(BribetroModMenus.GUI_LECTURA_HUMEDAD_TX, GuiLecturaHumedadTxScreen::new);
			MenuScreens.m_96206_(BribetroModMenus.GUI_BLOQUE_HTTP_POST, GuiBloqueHTTPpostScreen::new);
			MenuScreens.m_96206_(BribetroModMenus.GUI_HUMEDAD_THINGSPEAK, GUIhumedadThingspeakScreen::new);
		});
	}
}
