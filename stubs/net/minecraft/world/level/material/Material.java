// Stand-in for Minecraft 1.18.2, which can't be had here: what a block is made of.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76278_ = new Material();
}
