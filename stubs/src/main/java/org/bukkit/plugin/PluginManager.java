package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's PluginManager.
public class PluginManager {
	final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {m, listener});
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		// Handler exceptions escape here; Bukkit logs them and goes on.
		for (Object[] h : handlers) if (((Method) h[0]).getParameterTypes()[0].isInstance(event)) ((Method) h[0]).invoke(h[1], event);
	}
}
