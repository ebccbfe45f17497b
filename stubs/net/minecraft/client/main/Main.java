// Stand-in for Minecraft 1.18.2 with Forge 40, which can't be had here: the host start. It loads the mods found on the classpath as
// Forge does, makes the integrated server's level and player and the client, then takes a player's lines from standard input.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	/** Where the host prints: chat, `look`, `block` and `tabs`. */
	public static PrintStream out = System.out;
	/** Where a screen draws: `out` while `look` draws it, nowhere for the frame drawn after each line. */
	public static PrintStream drawn = new PrintStream(OutputStream.nullOutputStream());
	public static final Set<String> modIds = new CopyOnWriteArraySet<>(Set.of("minecraft"));
	public static ServerLevel level;
	public static ServerPlayer player;

	public static void main(String[] args) throws IOException {
		Path gameDir = Path.of(".");
		// Only --gameDir is read, where Minecraft's Main parses many options such as --username
		// and --width.
		for (int i = 0; i + 1 < args.length; i++)
			if (args[i].equals("--gameDir"))
				gameDir = Path.of(args[i + 1]);
		start(gameDir);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine())
			run(line.trim());
		System.exit(0);
	}

	public static void start(Path gameDir) throws IOException {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		FMLPaths.loadAbsolutePaths(gameDir);
		Files.createDirectories(FMLPaths.GAMEDIR.get().resolve("config"));
		Blocks.f_50016_.getRegistryName(); // registers the vanilla blocks
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL toml : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			IEventBus bus = loadMod(toml);
			if (bus != null)
				modBuses.add(bus);
		}
		for (IEventBus bus : modBuses) {
			// Only these three registries get a Register event, where Forge fires one for every
			// registry.
			bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
			bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
			bus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		}
		modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
		modBuses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
		ConcurrentHashMap<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
		level = new ServerLevel(new MinecraftServer(), blocks);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(level.m_142572_().m_129892_().getDispatcher()));
		player = new ServerPlayer(level, "Dev");
		level.players().add(player);
		new Minecraft(new LocalPlayer(new Level(true, blocks), "Dev"));
		out.println("Loaded mods: " + modIds);
	}

	/** Constructs the @Mod class of the classpath root that holds this mods.toml and registers its bus subscribers; its mod bus, or null. */
	private static IEventBus loadMod(URL toml) throws IOException {
		String modId;
		try (InputStream in = toml.openStream()) {
			Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			// Only the first modId in the file is taken, where Forge loads every [[mods]] entry of
			// a mods.toml.
			if (!matcher.find())
				return null;
			modId = matcher.group(1);
		}
		modIds.add(modId);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(toml)) {
			try {
				classes.add(Class.forName(name, false, Main.class.getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				// not a class the host can load
			}
		}
		IEventBus bus = new EventBus();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modId, bus));
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
					type.getConstructor().newInstance();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Mod " + modId + " failed to load", e);
		}
		return bus;
	}

	private static List<String> classNames(URL toml) throws IOException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class")).forEach(name -> names.add(toClassName(name)));
			}
			return names;
		}
		try {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).forEach(name -> names.add(toClassName(name)));
			}
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		return names;
	}

	private static String toClassName(String file) {
		return file.substring(0, file.length() - ".class".length()).replace(File.separatorChar, '.').replace('/', '.');
	}

	/** Runs one of a player's lines (HOST.md). */
	public static void run(String line) {
		try {
			level.m_142572_().runTasks(0); // what other threads handed to the server since the last line
			String[] words = line.split(" ");
			Minecraft minecraft = Minecraft.m_91087_();
			Screen screen = minecraft.f_91080_;
			if (line.startsWith("/")) {
				level.m_142572_().m_129892_().m_82117_(player.createCommandSourceStack(), line.substring(1));
			} else if (words[0].equals("use")) {
				BlockPos pos = position(words);
				BlockState state = level.m_8055_(pos);
				// The hit result is null here, where Minecraft always passes one.
				state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
			} else if (words[0].equals("break")) {
				BlockPos pos = position(words);
				BlockState state = level.m_8055_(pos);
				// No BlockEvent.BreakEvent is posted and Block.playerDestroy, which drops the
				// loot, is not called, unlike Minecraft's survival breaking.
				state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, new FluidState());
				level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			} else if (words[0].equals("block")) {
				BlockPos pos = position(words);
				out.println(level.m_8055_(pos) + " signal " + level.m_46755_(pos));
			} else if (words[0].equals("tick")) {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					level.tick();
			} else if (words[0].equals("wait")) {
				level.m_142572_().runTasks(Long.parseLong(words[1]));
			} else if (words[0].equals("tabs")) {
				for (CreativeModeTab tab : CreativeModeTab.TABS) {
					out.println("tab " + tab.getLabel() + " icon " + tab.m_6976_().getItem().getRegistryName());
					for (Item item : ForgeRegistries.ITEMS.getValues())
						if (item.getItemCategory() == tab)
							out.println("  " + item.getRegistryName());
				}
			} else if (screen == null && Set.of("look", "click", "type", "key").contains(words[0])) {
				out.println("no screen is open");
			} else if (words[0].equals("look")) {
				PrintStream frame = drawn;
				drawn = out;
				try {
					screen.m_6305_(new PoseStack(), 0, 0, 0);
				} finally {
					drawn = frame;
				}
			} else if (words[0].equals("click")) {
				screen.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
			} else if (words[0].equals("type")) {
				for (char c : line.substring("type ".length()).toCharArray())
					screen.m_5534_(c, 0);
			} else if (words[0].equals("key")) {
				screen.m_7933_(Integer.parseInt(words[1]), 0, 0);
			} else if (!line.isEmpty()) {
				out.println("unknown line: " + line);
			}
			// as the game does every frame, the open screen draws (`look` just drew it)
			if (minecraft.f_91080_ != null && !words[0].equals("look"))
				minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
		} catch (RuntimeException | InterruptedException e) {
			out.println("error: " + e);
		}
	}

	private static BlockPos position(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}
}
