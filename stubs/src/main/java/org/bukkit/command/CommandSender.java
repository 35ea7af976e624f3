package org.bukkit.command;

// Stand-in for Bukkit's CommandSender: only an op has permissions.
public interface CommandSender {
	String getName();
	boolean isOp();
	default boolean hasPermission(String permission) { return isOp(); }
	default void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }
}
