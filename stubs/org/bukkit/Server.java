package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Bukkit API and Minecraft server stand-in. */
public class Server {

	public static Server loading;

	private final PluginManager pluginManager = new PluginManager();
	private final File dataFolder;
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		dataFolder = new File(pluginsFolder, (String) description.get("name"));
		loading = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Prints to standard output only, unlike Bukkit, which sends the message to online players and
	 * returns their count.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}

	public boolean dispatchCommand(CommandSender sender, String name) {
		// Calls onCommand without the permission check Bukkit makes for a permission set on the
		// command in plugin.yml.
		if (plugin.onCommand(sender, new Command(name), name, new String[0])) {
			return true;
		}
		sender.sendMessage("/" + name);
		return false;
	}

	public int breakBlock(Player player, Material material) throws Exception {
		BlockBreakEvent event = new BlockBreakEvent(new Block(material), player);
		pluginManager.callEvent(event);
		return event.getExpToDrop();
	}

	public int kill(Player killer, EntityType type) throws Exception {
		EntityDeathEvent event = new EntityDeathEvent(new LivingEntity(type, killer));
		pluginManager.callEvent(event);
		return event.getDroppedExp();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			String[] words = line.split(" ");
			String[] who = words[0].split(":");
			Player player = new Player(who[0], Arrays.copyOfRange(who, 1, who.length));
			if (words[1].startsWith("/")) {
				server.dispatchCommand(player, words[1].substring(1));
			} else if (words[1].equals("break")) {
				System.out.println(server.breakBlock(player, Material.valueOf(words[2])));
			} else {
				System.out.println(server.kill(player, EntityType.valueOf(words[2])));
			}
		}
		server.plugin.onDisable();
	}
}
