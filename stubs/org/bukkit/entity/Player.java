package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

/** Bukkit API stand-in. */
public class Player implements CommandSender {

	private final String name;
	private final String[] permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Ignores the permission's default, which Bukkit falls back to.
	 */
	public boolean hasPermission(Permission permission) {
		return Arrays.asList(permissions).contains(permission.getName());
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
