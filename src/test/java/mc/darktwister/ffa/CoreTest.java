/*
 * Checks plug-in start-up and shutdown: the config.yml and folders that enabling writes, the
 * banner it prints, and the update check against a local HTTP API. It also checks that lang in
 * config.yml picks the reply language and that disabling gives players still in an arena back what
 * they had.
 */
package mc.darktwister.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.UpdateApi;

class CoreTest extends HostTest {

	@Test
	void enableWritesConfigMakesFoldersAndRegistersFfa() throws Exception {
		// The config.yml given here holds only update-url; the assertions show that enabling adds
		// lang FR and version 1.4 while keeping that URL.
		String banner = enable(updateUrl(updateApi));
		String config = file("plugins/FFA/config.yml");
		assertTrue(config.contains("lang: FR") && config.contains("version: 1.4") && config.contains(updateUrl(updateApi)), config);
		assertTrue(new File("plugins/FFA/stats").isDirectory() && new File("plugins/FFA/ffa").isDirectory());
		// The shared API answers 1.4 for resource 30423, the same as the plug-in version, so
		// Update says No.
		assertTrue(banner.contains("§6Langage: §eFR\n§6Version: §e1.4\n§6Update: §2§cNo\n"), banner);
		String help = run("join alice", "alice /ffa");
		assertTrue(help.contains("[alice] §6- /ffa create <name>\n") && help.contains("[alice] §6- /ffa leave\n"), help);
	}

	@Test
	void updateCheckSaysYesWhenTheApiHasAnotherVersion() throws Exception {
		// Port 0 lets the system choose a free port, and this API answers 1.5, which differs from
		// 1.4, so Update says Yes.
		HttpServer newer = UpdateApi.start(0, Collections.singletonMap("30423", "1.5"));
		try {
			assertTrue(enable(updateUrl(newer)).contains("§6Update: §2§cYes\n"));
		} finally {
			newer.stop(0);
		}
	}

	@Test
	void failedUpdateCheckStillEnablesAndDisables() throws Exception {
		// Nothing is expected to listen on port 1 of localhost, so the check fails; the banner
		// still says No and commands still work.
		assertTrue(enable("update-url: http://127.0.0.1:1/legacy/update.php?resource=").contains("§6Update: §2§cNo\n"));
		run("join alice");
		assertTrue(run("alice /ffa").contains("[alice] §6- /ffa list"));
		console.disable();
		assertTrue(printed().contains("§6This plugin is enabled\n§6Author: §eSampleMaker\n§6Langage: §eFR\n§6Version: §e1.4\n§6Update: §2§cNo\n"), printed());
	}

	@Test
	void languageComesFromConfig() throws Exception {
		// The English enable from HostTest answers in English; re-enabling with lang FR switches
		// the same reply to French.
		assertTrue(run("alice /ffa create a1").contains("[alice] " + PREFIX + "§6You have create the ffa §ea1 §6!"));
		enable("lang: FR", updateUrl(updateApi));
		run("join alice", "op alice");
		assertTrue(run("alice /ffa create a2").contains("[alice] " + PREFIX + "§6Vous avez créé la ffa §ea2 §6!"));
	}

	@Test
	void disableRestoresPlayersStillInAnArena() {
		// bob has bread at X 7 before joining and is given stone inside the arena. After disable
		// he must be back at 7 with the bread, and slot 1 must be empty because the stone is gone.
		run("alice /ffa create a1", "bob move 7 65 7", "bob give BREAD 3", "bob /ffa join a1", "bob give STONE");
		console.disable();
		assertTrue(printed().contains("§6This plugin is enabled") && printed().contains("[bob] " + PREFIX + "§6You have quit the ffa !"), printed());
		assertEquals(7, console.player("bob").getLocation().getX());
		ItemStack[] inventory = console.player("bob").getInventory().getContents();
		assertEquals(Material.BREAD, inventory[0].getType());
		assertNull(inventory[1]);
	}
}
