package org.bukkit.entity;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's Player: plugin messages print as the proxy reads them.
public class Player implements CommandSender {
	final String name;
	final boolean op;
	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	public boolean isOp() { return op; }

	/**
	 * Bukkit sends the bytes to the player; this stub prints them as UTF strings.
	 */
	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(plugin, channel)) throw new IllegalArgumentException(channel);
		String line = "[" + name + " -> " + channel + "]";
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0) line += " " + in.readUTF();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.out.println(line);
	}
}
