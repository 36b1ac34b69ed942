/*
 * Checks the plugin's XP rules through the stub server. Each test gets a fresh server on a new
 * temporary plugins folder, so config.yml starts from its defaults. Calling start() mid-test
 * enables a second plugin over the same folder, which checks that a command's effect carries over
 * a re-enable.
 */
package prosperous.miner.lidle;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Tests each job of the plugin on the stand-in server
 */
public class ProsperousMinerTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Server server;
	/**
	 * Holds only the two XP nodes, so the admin commands must refuse this player.
	 */
	private Player miner = new Player("alice", "prosperous.miner.xp", "prosperous.miner.doublexp");
	/**
	 * Lacks the xp node, so ore this player breaks is expected to drop nothing.
	 */
	private Player admin = new Player("bob", "prosperous.miner.toggle", "prosperous.miner.reset");

	@Before
	public void start() throws Exception {
		server = new Server(plugins.getRoot());
	}

	@Test
	public void enabling() {
		assertTrue(new File(server.getDataFolder(), "config.yml").exists());
		for (String node : new String[] { "reset", "toggle", "doublexp", "xp" }) {
			assertNotNull(server.getPluginManager().getPermission("prosperous.miner." + node));
		}
	}

	@Test
	public void oreXp() throws Exception {
		int xp = server.breakBlock(miner, Material.DIAMOND_ORE);
		assertTrue(xp >= 3 && xp <= 7);
		assertEquals(0, server.breakBlock(admin, Material.DIAMOND_ORE));
		assertEquals(0, server.breakBlock(miner, Material.STONE));
	}

	@Test
	public void mobXp() throws Exception {
		assertEquals(5, server.kill(miner, EntityType.CAVE_SPIDER));
		// A death with no killing player is expected to drop no XP.
		assertEquals(0, server.kill(null, EntityType.ZOMBIE));
	}

	@Test
	public void toggleDoubleXp() throws Exception {
		assertFalse(server.dispatchCommand(miner, "toggledoublexp"));
		assertTrue(server.dispatchCommand(admin, "toggledoublexp"));
		// Re-enables over the same folder, so the doubled zombie XP of 10 must come from the saved
		// config.
		start();
		assertEquals(10, server.kill(miner, EntityType.ZOMBIE));
		int xp = server.breakBlock(miner, Material.IRON_ORE);
		assertTrue(xp >= 4 && xp <= 6);
	}

	@Test
	public void reset() throws Exception {
		server.dispatchCommand(admin, "toggledoublexp");
		assertFalse(server.dispatchCommand(miner, "pmreset"));
		assertTrue(server.dispatchCommand(admin, "pmreset"));
		// After the toggle and then the reset, the reloaded config is expected to give the normal
		// zombie XP of 5 again.
		start();
		assertEquals(5, server.kill(miner, EntityType.ZOMBIE));
	}
}
