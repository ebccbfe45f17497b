/*
 * Registers the ioc command tree, whose branches open or close a serial link, send a short serial
 * message, and make HTTP GET or POST requests. Each branch ends in a handler that takes the server
 * level and the source entity, uses a Forge fake player when the source has no entity, and passes
 * the whole command context to one procedure, which reads the typed arguments from it.
 */
package bribetro.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import bribetro.procedures.LogicaCerrarConexionProcedure;
import bribetro.procedures.LogicaConectarProcedure;
import bribetro.procedures.LogicaHTTPgetProcedure;
import bribetro.procedures.LogicaHTTPpostProcedure;
import bribetro.procedures.LogicaMensajeCortoProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IocCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources that pass the level-2 permission check see the tree. Its full paths are ioc
		// conectar serial <Puerto> <Baudrate>, ioc cerrarConexion, ioc serial mensaje <Palabra>,
		// ioc http GET <URL> and ioc http POST <Valor> <URL>. Puerto and URL use string(), so a
		// value with spaces or with symbols such as a URL's colons and slashes must be quoted.
		event.getDispatcher().register(Commands.m_82127_("ioc").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("conectar").then(Commands.m_82127_("serial").then(Commands.m_82129_("Puerto", StringArgumentType.string())
				.then(Commands.m_82129_("Baudrate", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// A console or command block has no entity, so the fake player stands in and
					// the procedure never receives a null entity.
					if (entity == null) {
						entity = FakePlayerFactory.getMinecraft(world);
					}
					LogicaConectarProcedure.execute(world, arguments, entity);
					return 0;
				}))))).then(Commands.m_82127_("cerrarConexion").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null) {
						entity = FakePlayerFactory.getMinecraft(world);
					}
					LogicaCerrarConexionProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("serial").then(Commands.m_82127_("mensaje")
						.then(Commands.m_82129_("Palabra", StringArgumentType.word()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							// Palabra here and Valor under POST use word(), so each takes one
							// unquoted token and stops at the first space.
							LogicaMensajeCortoProcedure.execute(arguments, entity);
							return 0;
						}))))
				.then(Commands.m_82127_("http").then(Commands.m_82127_("GET").then(Commands.m_82129_("URL", StringArgumentType.string()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null) {
						entity = FakePlayerFactory.getMinecraft(world);
					}
					LogicaHTTPgetProcedure.execute(arguments, entity);
					return 0;
				})))
						.then(Commands.m_82127_("POST").then(Commands.m_82129_("Valor", StringArgumentType.word()).then(Commands.m_82129_("URL", StringArgumentType.string()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							LogicaHTTPpostProcedure.execute(arguments, entity);
							return 0;
						}))))));
	}
}
