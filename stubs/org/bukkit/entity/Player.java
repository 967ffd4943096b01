// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(boolean op) implements CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}
	public boolean hasPermission(String permission) {
		// Ignores the permission name, where Bukkit checks it.
		return op;
	}
}
