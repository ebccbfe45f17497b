// Stand-in for Forge 40 (Minecraft 1.18.2), which can't be had here: the game's paths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path;

	public static void loadAbsolutePaths(Path rootPath) {
		GAMEDIR.path = rootPath.toAbsolutePath().normalize();
	}

	public Path get() {
		return path;
	}
}
