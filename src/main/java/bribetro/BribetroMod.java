/*
 * Sets up the mod's shared network channel and, when the mod class is constructed, attaches the
 * block and item registries to the mod event bus. Message types join the channel through
 * addNetworkMessage, which assigns ids in call order.
 */
package bribetro;

import bribetro.init.BribetroModBlocks;
import bribetro.init.BribetroModItems;
import bribetro.init.BribetroModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("bribetro")
public class BribetroMod {
	public static final Logger LOGGER = LogManager.getLogger(BribetroMod.class);
	public static final String MODID = "bribetro";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client and server checks both compare against PROTOCOL_VERSION, so a peer reporting any
	 * string other than "1" is not accepted.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Next id to assign; it starts at 0 and grows by one per registration, so the first message
	 * gets 0, the second 1, and so on.
	 */
	private static int messageID = 0;

	/**
	 * Ids depend only on call order, so both sides must register the same message types in the
	 * same order for their ids to line up.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public BribetroMod() {
		BribetroModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BribetroModBlocks.REGISTRY.register(bus);
		BribetroModItems.REGISTRY.register(bus);
	}

}
