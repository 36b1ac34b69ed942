package org.bukkit.permissions;

/** Bukkit API stand-in. */
public class Permission {

	private final String name;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
