// Stand-in for Minecraft 1.18.2, which can't be had here: the integrated server, with the tasks that other threads hand to its thread.
package net.minecraft.server;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.commands.Commands;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final Thread thread = Thread.currentThread();
	private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

	public Commands m_129892_() {
		return commands;
	}

	/** Runs the task now on the server's thread; from another thread, queues it for that thread. */
	public void execute(Runnable task) {
		if (Thread.currentThread() == thread)
			task.run();
		else
			tasks.add(task);
	}

	/** On the server's thread: runs the queued tasks, and those that come within millis ms. */
	public void runTasks(long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis;;) {
			Runnable task = tasks.poll(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
			if (task == null)
				return;
			task.run();
		}
	}
}
