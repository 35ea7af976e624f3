package org.bukkit;

// Stand-in for Bukkit's ChatColor.
public enum ChatColor {
	/**
	 * Only five of Bukkit's colour constants exist here.
	 */
	AQUA('b'), YELLOW('e'), RESET('r'), RED('c'), GOLD('6');
	final char code;
	ChatColor(char code) { this.code = code; }
	@Override
	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i + 1 < c.length; i++) if (c[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
			c[i] = '§';
			c[i + 1] = Character.toLowerCase(c[i + 1]);
		}
		return new String(c);
	}
}
