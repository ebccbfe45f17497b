/*
 * Declares the mod's sixteen blocks in a Forge deferred register under the bribetro namespace, and
 * on the client calls MotobombaBlock's render-layer setup. Each constant is a handle whose
 * supplier builds its block only when the block registry event fires. That event reaches this
 * register only if REGISTRY has been attached to the mod event bus, and get() on a handle works
 * only after it has run. BribetroModItems builds a block item for every handle here and reuses its
 * id.
 */
package bribetro.init;

import bribetro.block.BloqueDetectorHumedadBlock;
import bribetro.block.BloqueHTTPPostBaseBlock;
import bribetro.block.BloqueHTTPPostOffBlock;
import bribetro.block.BloqueHTTPPostOnBlock;
import bribetro.block.BloqueRxOffBlock;
import bribetro.block.BloqueRxOnBlock;
import bribetro.block.BloqueTxOffBlock;
import bribetro.block.BloqueTxOnBlock;
import bribetro.block.BloqueUnicoRxBlock;
import bribetro.block.BloqueUnicoTxBlock;
import bribetro.block.DetectorHumedadONBlock;
import bribetro.block.DetectorHumedadOffBlock;
import bribetro.block.MotobombaBlock;
import bribetro.block.ThingspeakHumedadBlock;
import bribetro.block.ThingspeakHumedadOffBlock;
import bribetro.block.ThingspeakHumedadOnBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BribetroModBlocks {
	/**
	 * Each name below becomes bribetro:<name>, for example bribetro:motobomba. Names must be
	 * lowercase and unique within this register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "bribetro");
	public static final RegistryObject<Block> BLOQUE_UNICO_TX = REGISTRY.register("bloque_unico_tx", () -> new BloqueUnicoTxBlock());
	public static final RegistryObject<Block> BLOQUE_UNICO_RX = REGISTRY.register("bloque_unico_rx", () -> new BloqueUnicoRxBlock());
	public static final RegistryObject<Block> BLOQUE_HTTP_POST_BASE = REGISTRY.register("bloque_http_post_base", () -> new BloqueHTTPPostBaseBlock());
	public static final RegistryObject<Block> MOTOBOMBA = REGISTRY.register("motobomba", () -> new MotobombaBlock());
	public static final RegistryObject<Block> BLOQUE_DETECTOR_HUMEDAD = REGISTRY.register("bloque_detector_humedad", () -> new BloqueDetectorHumedadBlock());
	public static final RegistryObject<Block> THINGSPEAK_HUMEDAD = REGISTRY.register("thingspeak_humedad", () -> new ThingspeakHumedadBlock());
	/**
	 * The on and off constants from here to the end get block items with a null tab in
	 * BribetroModItems, so they do not show up in the mod's creative tab.
	 */
	public static final RegistryObject<Block> BLOQUE_TX_ON = REGISTRY.register("bloque_tx_on", () -> new BloqueTxOnBlock());
	public static final RegistryObject<Block> BLOQUE_TX_OFF = REGISTRY.register("bloque_tx_off", () -> new BloqueTxOffBlock());
	public static final RegistryObject<Block> BLOQUE_RX_ON = REGISTRY.register("bloque_rx_on", () -> new BloqueRxOnBlock());
	public static final RegistryObject<Block> BLOQUE_RX_OFF = REGISTRY.register("bloque_rx_off", () -> new BloqueRxOffBlock());
	public static final RegistryObject<Block> DETECTOR_HUMEDAD_ON = REGISTRY.register("detector_humedad_on", () -> new DetectorHumedadONBlock());
	public static final RegistryObject<Block> DETECTOR_HUMEDAD_OFF = REGISTRY.register("detector_humedad_off", () -> new DetectorHumedadOffBlock());
	public static final RegistryObject<Block> BLOQUE_HTTP_POST_ON = REGISTRY.register("bloque_http_post_on", () -> new BloqueHTTPPostOnBlock());
	public static final RegistryObject<Block> BLOQUE_HTTP_POST_OFF = REGISTRY.register("bloque_http_post_off", () -> new BloqueHTTPPostOffBlock());
	public static final RegistryObject<Block> THINGSPEAK_HUMEDAD_ON = REGISTRY.register("thingspeak_humedad_on", () -> new ThingspeakHumedadOnBlock());
	public static final RegistryObject<Block> THINGSPEAK_HUMEDAD_OFF = REGISTRY.register("thingspeak_humedad_off", () -> new ThingspeakHumedadOffBlock());

	/**
	 * Dist.CLIENT keeps this nested class from loading on a dedicated server, and
	 * FMLClientSetupEvent is posted on the MOD bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// This call runs directly in the setup handler, which can run in parallel with other
			// setup work, and is not queued through enqueueWork as the screen bindings are.
			MotobombaBlock.registerRenderLayer();
		}
	}
}
