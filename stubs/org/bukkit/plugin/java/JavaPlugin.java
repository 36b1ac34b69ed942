package org.bukkit.plugin.java;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in. */
public abstract class JavaPlugin {

	private final Server server = Server.loading;
	private final File configFile = new File(server.getDataFolder(), "config.yml");
	private FileConfiguration config;

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public File getDataFolder() {
		return server.getDataFolder();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Loads the saved config.yml over the resource's defaults
	 */
	public void reloadConfig() {
		config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);
		if (configFile.exists()) {
			try (InputStream saved = new FileInputStream(configFile)) {
				config.putAll(new Yaml().loadAs(saved, FileConfiguration.class));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void saveConfig() {
		getDataFolder().mkdirs();
		try (Writer writer = new FileWriter(configFile)) {
			new Yaml().dump(getConfig(), writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			reloadConfig();
			saveConfig();
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	/** Bukkit API stand-in: the keys of config.yml. */
	public static class FileConfiguration extends LinkedHashMap<String, Object> {

		/**
		 * A missing or non-boolean key throws here, whereas Bukkit returns false.
		 */
		public boolean getBoolean(String path) {
			return (Boolean) get(path);
		}

		/**
		 * A missing key throws here, whereas Bukkit returns 0.
		 */
		public int getInt(String path) {
			return (Integer) get(path);
		}

		@SuppressWarnings("unchecked")
		public List<Integer> getIntegerList(String path) {
			return (List<Integer>) get(path);
		}

		/**
		 * Stores a dotted path as one flat key, unlike Bukkit's nested sections.
		 */
		public void set(String path, Object value) {
			put(path, value);
		}

		public FileConfiguration options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			// reloadConfig always keeps the defaults under the saved keys
		}
	}
}
