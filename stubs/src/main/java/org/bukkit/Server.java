package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Bukkit server: loads plugin jars, then reads console lines.
public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Messenger messenger = new Messenger();
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, JavaPlugin> commands = new HashMap<>();
	final CommandSender console = new CommandSender() {
		public String getName() { return "CONSOLE"; }
		public boolean isOp() { return true; }
	};
	public PluginManager getPluginManager() { return pluginManager; }
	public Messenger getMessenger() { return messenger; }
	public CommandSender getConsoleSender() { return console; }

	public static void main(String[] args) throws Exception {
		for (String jar : args) Bukkit.server.load(new File(jar));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				Bukkit.server.console(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(jar.getAbsoluteFile().getParentFile(), name);
		// Only the command names under commands are registered; aliases, which Bukkit also reads
		// from plugin.yml, are ignored here.
		for (Object command : ((Map<?, ?>) yml.getOrDefault("commands", new HashMap<>())).keySet()) commands.put(command.toString(), plugin);
		System.out.println("Enabling " + name);
		// Bukkit calls onLoad before onEnable; this stub calls only onEnable.
		plugin.onEnable();
	}

	public void console(String line) throws Exception {
		String[] w = line.split(" ");
		if (w[0].equals("join") && w.length > 1) players.put(w[1], new Player(w[1], w.length > 2 && w[2].equals("op")));
		else if (w[0].equals("kill") && w.length > 2) pluginManager.callEvent(new EntityDeathEvent(new LivingEntity(EntityType.valueOf(w[2]), players.get(w[1]))));
		else if (w[0].equals("as") && w.length > 2) dispatchCommand(players.get(w[1]), line.split(" ", 3)[2]);
		else dispatchCommand(console, line);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		System.out.println(sender.getName() + " issued server command: /" + line);
		String[] w = line.split(" "), args = Arrays.copyOfRange(w, 1, w.length);
		JavaPlugin plugin = commands.get(w[0].toLowerCase());
		// An unknown command just gives false in this stub, while Bukkit's server also tells the
		// sender the command is unknown.
		return plugin != null && plugin.onCommand(sender, new Command(w[0].toLowerCase()), w[0], args);
	}

	public Player getPlayer(String name) {
		Player found = null;
		name = name.toLowerCase();
		for (Player p : players.values()) {
			String n = p.getName().toLowerCase();
			if (n.equals(name)) return p;
			if (n.startsWith(name) && (found == null || n.length() < found.getName().length())) found = p;
		}
		return found;
	}
}
