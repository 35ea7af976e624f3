package uk.zendeno;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for bStats' Metrics: sends nothing, as its server cannot be reached.
public class Metrics {
	public Metrics(JavaPlugin plugin) { }
}
