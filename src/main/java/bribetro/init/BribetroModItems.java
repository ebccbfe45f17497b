/*
 * Creates a block item for each block in BribetroModBlocks, plus a separate icon item, all in an
 * item deferred register under the bribetro namespace. The first six block items go into
 * TAB_IO_CRAFT_TAB, while the ten on and off variants get a null tab and so appear in no creative
 * tab. The tab value is read when this class initializes, so BribetroModTabs.load() must have run
 * first or every item is left without a tab.
 */
package bribetro.init;

import bribetro.item.BribetroIconItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BribetroModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "bribetro");
	public static final RegistryObject<Item> BLOQUE_UNICO_TX = block(BribetroModBlocks.BLOQUE_UNICO_TX, BribetroModTabs.TAB_IO_CRAFT_TAB);
	public static final RegistryObject<Item> BLOQUE_UNICO_RX = block(BribetroModBlocks.BLOQUE_UNICO_RX, BribetroModTabs.TAB_IO_CRAFT_TAB);
	public static final RegistryObject<Item> BLOQUE_HTTP_POST_BASE = block(BribetroModBlocks.BLOQUE_HTTP_POST_BASE, BribetroModTabs.TAB_IO_CRAFT_TAB);
	public static final RegistryObject<Item> MOTOBOMBA = block(BribetroModBlocks.MOTOBOMBA, BribetroModTabs.TAB_IO_CRAFT_TAB);
	public static final RegistryObject<Item> BLOQUE_DETECTOR_HUMEDAD = block(BribetroModBlocks.BLOQUE_DETECTOR_HUMEDAD, BribetroModTabs.TAB_IO_CRAFT_TAB);
	public static final RegistryObject<Item> THINGSPEAK_HUMEDAD = block(BribetroModBlocks.THINGSPEAK_HUMEDAD, BribetroModTabs.TAB_IO_CRAFT_TAB);
	public static final RegistryObject<Item> BLOQUE_TX_ON = block(BribetroModBlocks.BLOQUE_TX_ON, null);
	public static final RegistryObject<Item> BLOQUE_TX_OFF = block(BribetroModBlocks.BLOQUE_TX_OFF, null);
	public static final RegistryObject<Item> BLOQUE_RX_ON = block(BribetroModBlocks.BLOQUE_RX_ON, null);
	public static final RegistryObject<Item> BLOQUE_RX_OFF = block(BribetroModBlocks.BLOQUE_RX_OFF, null);
	public static final RegistryObject<Item> DETECTOR_HUMEDAD_ON = block(BribetroModBlocks.DETECTOR_HUMEDAD_ON, null);
	public static final RegistryObject<Item> DETECTOR_HUMEDAD_OFF = block(BribetroModBlocks.DETECTOR_HUMEDAD_OFF, null);
	public static final RegistryObject<Item> BLOQUE_HTTP_POST_ON = block(BribetroModBlocks.BLOQUE_HTTP_POST_ON, null);
	public static final RegistryObject<Item> BLOQUE_HTTP_POST_OFF = block(BribetroModBlocks.BLOQUE_HTTP_POST_OFF, null);
	public static final RegistryObject<Item> THINGSPEAK_HUMEDAD_ON = block(BribetroModBlocks.THINGSPEAK_HUMEDAD_ON, null);
	public static final RegistryObject<Item> THINGSPEAK_HUMEDAD_OFF = block(BribetroModBlocks.THINGSPEAK_HUMEDAD_OFF, null);
	/**
	 * This is not a block item; it supplies the stack that TAB_IO_CRAFT_TAB shows as its icon.
	 */
	public static final RegistryObject<Item> BRIBETRO_ICON = REGISTRY.register("bribetro_icon", () -> new BribetroIconItem());

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The item reuses the path of the block's id, so bribetro:motobomba gives the item id
		// motobomba. The block is fetched inside the supplier because the handle is filled only
		// once blocks are registered, which Forge does before items.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
