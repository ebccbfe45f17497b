/*
 * Defines the button message that every screen sends as four ints, written and read in the same
 * order. It also has a helper that hands each subclass's class, decoder and static handler to the
 * mod's network channel. On common setup all five subclasses are registered. Their handler queues
 * the button action with the sender and the decoded fields, and marks the packet handled at once.
 */
package bribetro.network;

import bribetro.BribetroMod;

import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Pulsación de un botón de una pantalla, enviada al servidor: el id del botón y la posición del
 * bloque.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public abstract class MensajeBoton {
	/**
	 * Button id and block position; the subclasses pass them unchanged to their handlers.
	 */
	protected final int buttonID, x, y, z;

	protected MensajeBoton(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected MensajeBoton(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes (id, x, y, z). Changing one order without the other
		// would swap the fields silently.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(MensajeBoton message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * El handleButtonAction estático de la pantalla de un mensaje.
	 */
	@FunctionalInterface
	interface Accion {
		void handleButtonAction(Player entity, int buttonID, int x, int y, int z);
	}

	/**
	 * Registra el mensaje; en el servidor, su manejador corre la acción del botón.
	 */
	private static <T extends MensajeBoton> void registrar(Class<T> tipo, Function<FriendlyByteBuf, T> decoder, Accion accion) {
		BribetroMod.addNetworkMessage(tipo, MensajeBoton::buffer, decoder, (message, contextSupplier) -> {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork makes the action run later on the main thread rather than the network
			// thread. setPacketHandled below is called right away, before that work runs.
			context.enqueueWork(() -> accion.handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		});
	}

	@SubscribeEvent
	public static void registerMessages(FMLCommonSetupEvent event) {
		// Each line pairs a class with its buffer constructor and its static handler. A new
		// screen's message is only registered if it gets its own line here.
		registrar(GuiBloqueTxButtonMessage.class, GuiBloqueTxButtonMessage::new, GuiBloqueTxButtonMessage::handleButtonAction);
		registrar(GuiBloqueRxButtonMessage.class, GuiBloqueRxButtonMessage::new, GuiBloqueRxButtonMessage::handleButtonAction);
		registrar(GuiLecturaHumedadTxButtonMessage.class, GuiLecturaHumedadTxButtonMessage::new, GuiLecturaHumedadTxButtonMessage::handleButtonAction);
		registrar(GuiBloqueHTTPpostButtonMessage.class, GuiBloqueHTTPpostButtonMessage::new, GuiBloqueHTTPpostButtonMessage::handleButtonAction);
		registrar(GUIhumedadThingspeakButtonMessage.class, GUIhumedadThingspeakButtonMessage::new, GUIhumedadThingspeakButtonMessage::handleButtonAction);
	}
}
