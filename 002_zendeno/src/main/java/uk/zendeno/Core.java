package uk.zendeno;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
  public static Core core; // class instance for the main class to be used everywhere

  @Override
  public void onEnable() {
    core = this;
    new Metrics(this); // Enable plugin statistics

    PluginManager pm = Bukkit.getServer().getPluginManager();
    pm.registerEvents(this, this);

    // Bukkit refuses to send on a channel that has not been registered as outgoing, so
    // sendToServer depends on this step.
    getServer()
        .getMessenger()
        .registerOutgoingPluginChannel(
            this,
            "BungeeCord"); // Register channel to talk with the proxy
  }

  public static void sendToServer(Player player, String targetServer) {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(b);
    try {
      // Order matters: the proxy reads the subchannel name first, then the server name. Each
      // writeUTF writes a 2-byte length and then the bytes, so "Connect" becomes 9 bytes.
      out.writeUTF("Connect");
      out.writeUTF(targetServer);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The message travels over the target player's own connection and goes out even if the writes
    // above failed. That only works after onEnable has set core and registered the channel.
    player.sendPluginMessage(core, "BungeeCord", b.toByteArray());
  }

  public final String prefix =
      ChatColor.AQUA
          + "§lBlockRealm"
          + ChatColor.YELLOW
          + " §l>>> "
          + ChatColor.RESET; // Prefix for our commands to keep things looking pretty and organized

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {

    // With one argument or more than two, neither branch runs and no message is sent.
    if (cmd.getName().equalsIgnoreCase("connect")
        && args.length < 1) { // If command "connect" is ran with no args

      if (!sender.isOp()
          && !sender.hasPermission("connect.*")
          && !sender.hasPermission("connect.help")) { // if player is not OP and has neither
                                                      // connect.* nor connect.help

        // If player does not have permission to run command then respond
        sender.sendMessage(prefix + "§cSorry, you do not have permission to execute this command!");
      } else {
        // Help message, default answer if no args are given
        sender.sendMessage(prefix + ChatColor.RED + "Usage: /connect <player> <server>");
      }
    }

    if (args.length == 2) { // a player name and a server were given
      Player target = null;

      if (!sender.isOp()
          && !sender.hasPermission("connect.send")
          && !sender.hasPermission("connect.*")) { // if player is not OP and has neither
                                                   // connect.send nor connect.*

        // If player does not have permission to run command then respond
        sender.sendMessage(prefix + "§cSorry, you do not have permission to execute this command!");
      } else {
        // The lookup can match part of a name, so the reply below uses target.getName() rather
        // than args[0].
        target = Bukkit.getServer().getPlayer(args[0]);

        if (target != null) { // therefore player is online
          String server = args[1];
          sendToServer(target, server);
          sender.sendMessage(
              prefix
                  + ChatColor.GOLD
                  + target.getName()
                  + "§a has been sent to "
                  + ChatColor.GOLD
                  + server); // tells the sender the player was connected

          return true;
        } else {
          sender.sendMessage(prefix + ChatColor.RED + "Player not found");
        }
      }
    }

    return false;
  }
}
