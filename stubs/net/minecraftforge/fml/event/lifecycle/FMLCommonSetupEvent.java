// Stand-in for Forge 40 (Minecraft 1.18.2), which can't be had here: common setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
