// Stand-in for Forge 40 (Minecraft 1.18.2), which can't be had here: an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
