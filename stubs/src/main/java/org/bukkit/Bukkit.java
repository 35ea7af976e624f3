package org.bukkit;

// Stand-in for Bukkit's static entry point.
public final class Bukkit {
	static final Server server = new Server();
	public static Server getServer() { return server; }
}
