/*
 * A Bukkit plugin that rewards players for killing mobs, driven by the MOBTYPES section of its
 * config. onEnable stores the instance in core, writes the default config, constructs Metrics and
 * registers the listener. On each death killReward finds the enabled MOBTYPES entry for the killed
 * type. It sends that entry's playerMessage lines to the killer and runs its rewards lines as
 * console commands, replacing %killed with the type name and %player with the killer's name.
 */
package uk.zendeno;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
	
	/**
	 * Set in onEnable, so killReward must not run before it, because it reads the config through
	 * this field.
	 */
	Core core;
	

	@Override
	public void onEnable() {
		core = this;
		// Copies the bundled config.yml to disk only when no config file exists yet, so edits made
		// by the server owner are kept.
		saveDefaultConfig();
		new Metrics(this);
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
	}

	@EventHandler
	public void killReward(EntityDeathEvent e) {
		Player killer = e.getEntity().getKiller();
		// getKiller returns null when no player caused the death, and instanceof is false for
		// null, so those deaths give nothing.
		if (killer instanceof Player) {
			EntityType type = e.getEntity().getType();
			ConfigurationSection cs = core.getConfig().getConfigurationSection("MOBTYPES");
			for (String key: cs.getKeys(false)) {
				if (!core.getConfig().getBoolean("MOBTYPES."+key+".isEnabled")) {
					continue;
				}
				// Messages sent to the killer, with %killed and %player substituted
				for (String s : core.getConfig().getStringList("MOBTYPES." + key +".playerMessage")) {
					// The key must equal type.toString() exactly, including case, so a key ZOMBIE
					// matches a zombie kill but zombie does not.
					if (key.equals(type.toString())) {
							if (s.contains("%killed") && s.contains("%player")) {
								String fin = s.replace("%killed", type.name());
								String fin2 = fin.replace("%player", killer.getName());
								// Turns & colour codes into section-sign codes, so "&aWell done"
								// shows in green.
								String fin3 = ChatColor.translateAlternateColorCodes('&', fin2);
								killer.sendMessage(fin3);
							}else {
								if (s.contains("%killed")) {
									String fin = s.replace("%killed", type.name());
									String fin2 = ChatColor.translateAlternateColorCodes('&', fin);
									killer.sendMessage(fin2);
								}
								else if (s.contains("%player")) {
									String fin = s.replace("%player", killer.getName());
									String fin2 = ChatColor.translateAlternateColorCodes('&', fin);
										killer.sendMessage(fin2);
								}
								else {
									String fin = ChatColor.translateAlternateColorCodes('&', s);
									killer.sendMessage(fin);
								}
							}
						}
					}
				// Reward commands run from the console, with %killed and %player substituted
				for (String s: core.getConfig().getStringList("MOBTYPES."+ key+ ".rewards")) {
					if (key.equals(type.toString())) {
						// For example, "give %player diamond 1" with killer Steve becomes "give
						// Steve diamond 1".
						if (s.contains("%killed") && s.contains("%player")) {
					
							String fin = s.replace("%killed", type.name());
							String fin2 = fin.replace("%player", killer.getName());
							// Runs as the console sender, so it uses console permissions rather
							// than the killer's.
							Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), fin2);
							continue;
						}
					
						else {
							if (s.contains("%killed")) {
								String fin = s.replace("%killed", type.name());
								Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), fin);
							}
							else if (s.contains("%player")) {
								String fin = s.replace("%player", killer.getName());
								Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), fin);
							}
							else {
								Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), s);
							}
						}
					}
				}
			}
		}
	}
}
