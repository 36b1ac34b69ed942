/*
 * Main plugin class: on enable it registers the event listener, fills a static list with four
 * permissions and adds each to the server, then writes the default config. The doubleXP flag is
 * read from the config when the instance is created and is shared with EventHandlers, which reads
 * it on each block break or mob kill. The toggledoublexp command flips it and writes it back to
 * the config. The pmreset command swaps config.yml for the bundled defaults and reloads it, which
 * leaves the doubleXP field as it was.
 */
package prosperous.miner.lidle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class, handles commands, permissions, and loads configs
 * 
 *
 */
public class ProsperousMiner extends JavaPlugin implements Listener {

	public static final String PLUGIN_NAME = "ProsperousMiner";
	public static final String PLUGIN_VERSION = "v1.3";

	/**
	 * onEnable reads entries by index up to PERMISSION_AMOUNT, so initPermission must run first
	 * and add at least that many.
	 */
	public static List<Permission> pml = new ArrayList<Permission>(); // Permission
																		// List

	public static final int PERMISSION_AMOUNT = 4;

	public static final String RESET_PERMISSION = "prosperous.miner.reset";
	public Permission resetPermission = new Permission(RESET_PERMISSION);

	public static final String TOGGLE_PERMISSION = "prosperous.miner.toggle";
	public Permission togglePermission = new Permission(TOGGLE_PERMISSION);

	public static final String DOUBLEXP_PERMISSION = "prosperous.miner.doublexp";
	public Permission doublexpPermission = new Permission(DOUBLEXP_PERMISSION);

	public static final String XP_PERMISSION = "prosperous.miner.xp";
	public Permission xpPermission = new Permission(XP_PERMISSION);

	/**
	 * Set when the instance is created, before onEnable runs initConfig; after that only the
	 * toggle command changes it.
	 */
	public boolean doubleXP = getConfig().getBoolean("doubleXP");

	@Override
	public void onEnable() {
		getLogger().info(PLUGIN_NAME + " " + PLUGIN_VERSION + " enabled");
		new EventHandlers(this);
		initPermission();

		PluginManager pm = getServer().getPluginManager();
		for (int i = 0; i < PERMISSION_AMOUNT; i++) { // Add the permission
														// nodes dynamically
			pm.addPermission(pml.get(i));
		}

		// copyDefaults merges the bundled default keys into the loaded config, and
		// saveDefaultConfig writes config.yml only if it does not exist yet.
		initConfig();
	}

	@Override
	public void onDisable() {
		getLogger().info(PLUGIN_NAME + PLUGIN_VERSION + " disabled");
	}

	/**
	 * Command handler, will process and do actions for the command sent by an
	 * in game player
	 * 
	 * @return if the command was successful, or does not have permission
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player player = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("pmreset")) {

				if (player.hasPermission(resetPermission)) {
					File configFile = new File(this.getDataFolder(), "config.yml");
					// Deleting first lets saveDefaultConfig write a fresh copy, since it does not
					// overwrite an existing file; reloadConfig then reads that copy back in.
					configFile.delete();
					saveDefaultConfig();
					reloadConfig();

					player.sendMessage("Config reset!");

					return true;
				}
			}

			else if (cmd.getName().equalsIgnoreCase("toggledoublexp")) {

				if (player.hasPermission(togglePermission)) {
					// Flips the in-memory flag that EventHandlers reads, then saves the new value
					// so it survives a restart.
					doubleXP = !doubleXP;

					if (doubleXP) {

						getConfig().set("doubleXP", true);
						saveConfig();
						getServer().broadcastMessage(ChatColor.RED + player.getName() + " has enabled double xp!");

					} else {

						getConfig().set("doubleXP", false);
						saveConfig();
						getServer().broadcastMessage(ChatColor.RED + player.getName() + " has disabled double xp!");

					}

					return true;
				}
			}
		}
		// Reached for non-player senders, unknown commands, or a missing permission.
		return false;
	}

	public void initConfig() {
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}

	public void initPermission() {
		pml.add(resetPermission);
		pml.add(doublexpPermission);
		pml.add(xpPermission);
		pml.add(togglePermission);
	}
}
