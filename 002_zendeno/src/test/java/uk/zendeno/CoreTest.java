/*
 * Loads the plugin from the build output, runs its connect command from console lines and compares
 * captured output with the plugin message and replies expected.
 */
package uk.zendeno;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class CoreTest {
	@Test
	public void connectSendsPlayerFoundByPartOfName() throws Exception {
		Bukkit.getServer().load(new File("target/classes"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Steve is not op, and the stub grants permissions only to ops, so his connect is refused;
		// ste matches Steve by name prefix; the bare connect and the Zed line give usage and
		// not-found replies.
		for (String line : new String[] {"join Steve", "join Alex op", "as Alex connect ste lobby", "connect",
				"as Steve connect Alex lobby", "connect Zed lobby"}) Bukkit.getServer().console(line);
		String p = "§b§lBlockRealm§e §l>>> §r", run = " issued server command: /connect";
		assertEquals("Alex" + run + " ste lobby\n[Steve -> BungeeCord] Connect lobby\n[Alex] " + p + "§6Steve§a has been sent to §6lobby\n"
				+ "CONSOLE" + run + "\n[CONSOLE] " + p + "§cUsage: /connect <player> <server>\nSteve" + run + " Alex lobby\n"
				+ "[Steve] " + p + "§cSorry, you do not have permission to execute this command!\nCONSOLE" + run + " Zed lobby\n"
				+ "[CONSOLE] " + p + "§cPlayer not found\n", out.toString("UTF-8"));
	}
}
