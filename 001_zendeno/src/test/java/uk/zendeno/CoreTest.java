/*
 * Writes a kill-reward config into the plugin's data folder, loads the plugin from the build
 * output, then feeds console lines and compares captured standard output with the messages and
 * commands expected.
 */
package uk.zendeno;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.Test;

public class CoreTest {
	@Test
	public void playerKillPaysEnabledEntryOnly() throws Exception {
		File config = new File("target/KillRewards/config.yml");
		config.getParentFile().mkdirs();
		config.deleteOnExit();
		Files.write(config.toPath(), ("MOBTYPES:\n ZOMBIE:\n  isEnabled: true\n  playerMessage: ['&a%player %killed', '&6%killed', '%player &z', x]\n"
				+ "  rewards: ['a %player %killed', 'b %killed', 'c %player', d]\n SKELETON:\n  playerMessage: [x]\n  rewards: [x]\n").getBytes());
		Bukkit.getServer().load(new File("target/classes"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard output is redirected after load, so the Enabling line stays out of the capture.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Nobody never joined, so that kill has no killer, and SKELETON lacks isEnabled; both
		// should add nothing, and &z stays as typed since z is no colour code.
		for (String line : new String[] {"join Steve", "kill Steve ZOMBIE", "kill Nobody ZOMBIE", "kill Steve SKELETON"}) Bukkit.getServer().console(line);
		String run = "CONSOLE issued server command: /";
		assertEquals("[Steve] §aSteve ZOMBIE\n[Steve] §6ZOMBIE\n[Steve] Steve &z\n[Steve] x\n"
				+ run + "a Steve ZOMBIE\n" + run + "b ZOMBIE\n" + run + "c Steve\n" + run + "d\n", out.toString("UTF-8"));
	}
}
