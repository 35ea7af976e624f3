package org.bukkit.plugin.messaging;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's Messenger.
public class Messenger {
	final Set<List<Object>> outgoing = new HashSet<>();
	/**
	 * Channel names are not validated here, unlike Bukkit.
	 */
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { outgoing.add(Arrays.asList(plugin, channel)); }
	public boolean isOutgoingChannelRegistered(JavaPlugin plugin, String channel) { return outgoing.contains(Arrays.asList(plugin, channel)); }
}
