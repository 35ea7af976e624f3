package org.bukkit.configuration;

import java.util.*;

// Stand-in for Bukkit's ConfigurationSection: a YAML map read by dotted paths.
public class ConfigurationSection {
	final Map map;
	public ConfigurationSection(Map map) { this.map = map; }
	/**
	 * Ignores deep, giving only top keys; Bukkit adds nested paths when deep is true.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map) o).get(key) : null;
		return o;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object o = get(path);
		return o instanceof Map ? new ConfigurationSection((Map) o) : null;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object o = get(path);
		if (o instanceof List) for (Object item : (List) o) list.add(String.valueOf(item));
		return list;
	}
}
