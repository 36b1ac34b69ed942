package prosperous.miner.lidle;

import entity.type.EntityTypes;

import java.util.List;
import java.util.Random;

import ore.types.OreTypes;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * Class for event handling processes
 * 
 *
 */
public class EventHandlers implements Listener {

	ProsperousMiner pm;

	public EventHandlers(ProsperousMiner plugin) {
		// Register events
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		pm = plugin;
	}

	/**
	 * Block break event, reads the broken ore's xp range from the config and
	 * randomly generates the amount of xp dropped
	 * 
	 * @param e
	 */
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Block block = e.getBlock();
		Material material = block.getType();
		Player p = e.getPlayer();
		Random random = new Random();
		boolean doubleXP = pm.doubleXP;

		if (p.hasPermission(pm.xpPermission)) {
			for (OreTypes oreType : OreTypes.values()) {
				if (material.toString().equalsIgnoreCase(oreType.getOreName())) {
					// The key is the exact Material name, for example IRON_ORE; fewer than two
					// entries makes get throw.
					List<Integer> xpList = pm.getConfig().getIntegerList(material.toString());
					int min = xpList.get(0);
					int max = xpList.get(1);

					// Doubling happens before the roll, so both ends of the range double.
					if (doubleXP && p.hasPermission(pm.doublexpPermission)) {
						min *= 2;
						max *= 2;
					}

					// Inclusive range: min 2, max 5 gives nextInt(4)+2, so 2 to 5. If max is below
					// min, the bound becomes 1 and xp is always min.
					int xp = random.nextInt(Math.max(max - min, 0) + 1) + min;

					e.setExpToDrop(xp);
				}
			}
		}
	}

	/**
	 * Event listener for entity death, sets the dropped xp from the config
	 * for mobs listed in EntityTypes.java
	 * 
	 * @param e
	 */
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		if (e.getEntity().getKiller() instanceof Player) {
			EntityType et = e.getEntityType();
			boolean doubleXP = pm.doubleXP;
			Player p = e.getEntity().getKiller();
			int xp = 0;

			for (EntityTypes entityTypes : EntityTypes.values()) {
				if (entityTypes.getEntityName().equalsIgnoreCase(et.toString())) {
					// Mob keys are lowercase, unlike ore keys; a missing key reads as 0, so the
					// mob drops no xp.
					xp = pm.getConfig().getInt(et.toString().toLowerCase());

					if (doubleXP && p.hasPermission(pm.doublexpPermission)) {
						xp *= 2;
					}

					e.setDroppedExp(xp);
					// Entity names are distinct, so the first match is the only one.
					return;

				}
			}
		}
	}
}
