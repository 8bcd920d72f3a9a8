/*
 * Checks each /ffa admin subcommand through console lines. Each test looks at the reply, at what
 * the command writes under plugins/FFA/ffa/<name>.yml, and at how later joins, lists and
 * information read the result. HostTest makes alice an operator and leaves bob without that, and
 * the permission checks rely on that difference.
 */
package mc.darktwister.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

import standin.HostPlayer;

class CommandsTest extends HostTest {

	static final String NOT_CREATED = PREFIX + "§cThis ffa is not create !";
	/**
	 * Only the start of the usage line is kept, so tests can match the usage error of any
	 * subcommand.
	 */
	static final String ERROR = PREFIX + "§cError: §e/ffa";

	@Test
	void createWritesArenaWithDefaultsOnce() throws Exception {
		assertTrue(run("alice /ffa create a1").contains("[alice] " + PREFIX + "§6You have create the ffa §ea1 §6!"));
		// A new arena file is expected to hold world "world", a maximum of 50 and build off.
		String arena = file("plugins/FFA/ffa/a1.yml");
		assertTrue(arena.contains("world: world") && arena.contains("players-max: 50") && arena.contains("build: false"), arena);
		assertTrue(run("alice /ffa create a1").contains("[alice] " + PREFIX + "§cThis ffa is already exist !"));
	}

	@Test
	void createAndSetRefuseBadNamesArgumentCountsAndPlayersWithoutRights() {
		// A name containing ../ gets the usage error, and the next line checks that no file was
		// written one folder up, in plugins/FFA.
		assertTrue(run("alice /ffa create ../a1").contains("[alice] " + ERROR));
		assertFalse(new File("plugins/FFA/a1.yml").exists());
		// Too few arguments also give the usage error: set name needs both the old and the new
		// name.
		assertTrue(run("alice /ffa create").contains("[alice] " + ERROR));
		assertTrue(run("alice /ffa set name a1").contains("[alice] " + ERROR));
		// bob is not an operator, so both commands are refused, and the last assertion checks that
		// neither one created a1.yml.
		assertTrue(run("bob /ffa create a1").contains("[bob] " + PREFIX + "§cYou don't have permission !"));
		assertTrue(run("bob /ffa set location a1").contains("[bob] " + PREFIX + "§cYou don't have permission !"));
		assertFalse(new File("plugins/FFA/ffa/a1.yml").exists());
	}

	@Test
	void deleteRemovesArenaOrAnswersUnknown() {
		run("alice /ffa create a1");
		assertTrue(run("alice /ffa delete a1").contains("[alice] " + PREFIX + "§cYou are delete ffa §ea1 §c!"));
		assertFalse(new File("plugins/FFA/ffa/a1.yml").exists());
		// A second delete finds no arena and answers as it does for any unknown name.
		assertTrue(run("alice /ffa delete a1").contains("[alice] " + NOT_CREATED));
	}

	@Test
	void listShowsEachArenaWithPlayersAndMax() {
		// bob joins a2, so the two list lines differ in their counts, 0 and 1.
		run("alice /ffa create a1", "alice /ffa create a2", "bob /ffa join a2");
		String list = run("alice /ffa list");
		assertTrue(list.contains("[alice] §e- a1 §6(§e0§6/§e50§6)") && list.contains("[alice] §e- a2 §6(§e1§6/§e50§6)"), list);
	}

	@Test
	void setLocationKeepsFractionsForJoiningPlayers() throws Exception {
		// move takes x y z yaw pitch; the fractional values show whether the spawn is stored
		// exactly rather than cut to whole blocks.
		run("alice /ffa create a1", "alice move 10.5 64.5 -3.25 90.5 12.5");
		assertTrue(run("alice /ffa set location a1").contains("[alice] " + PREFIX + "§6You have set the spawn location for §ea1§6."));
		assertTrue(file("plugins/FFA/ffa/a1.yml").contains("y: 64.5"));
		run("bob /ffa join a1");
		Location spawn = console.player("bob").getLocation();
		// The world name and all five numbers must come back as given; for example 10.5 prints as
		// 10.5 and not 10.
		assertEquals("world 10.5 64.5 -3.25 90.5 12.5", spawn.getWorld().getName() + " " + spawn.getX() + " " + spawn.getY() + " " + spawn.getZ() + " " + spawn.getYaw() + " " + spawn.getPitch());
	}

	@Test
	void setKitTakesInventoryAndArmour() {
		// Two give lines fill slots 0 and 1, and armor fills armor slots 0 and 1 in order.
		// Checking 5 bread in slot 1 and leggings in armor slot 1 shows that both positions and
		// amounts were kept.
		run("alice /ffa create a1", "alice give DIAMOND_SWORD", "alice give BREAD 5", "alice armor IRON_BOOTS IRON_LEGGINGS");
		assertTrue(run("alice /ffa set kit a1").contains("[alice] " + PREFIX + "§6You have set the kit for §ea1§6."));
		run("bob /ffa join a1");
		HostPlayer bob = console.player("bob");
		assertEquals(Material.DIAMOND_SWORD, bob.getInventory().getContents()[0].getType());
		assertEquals(5, bob.getInventory().getContents()[1].getAmount());
		assertEquals(Material.IRON_LEGGINGS, bob.getArmorContents()[1].getType());
	}

	@Test
	void setNameRenamesArena() throws Exception {
		// The maximum of 7 is set before renaming, so the test can see the arena's settings move
		// with it to b1.yml and into the list.
		run("alice /ffa create a1", "alice /ffa set players-max a1 7");
		assertTrue(run("alice /ffa set name a1 b1").contains("[alice] " + PREFIX + "§6You have set new name for §ea1§6."));
		assertFalse(new File("plugins/FFA/ffa/a1.yml").exists());
		String arena = file("plugins/FFA/ffa/b1.yml");
		assertTrue(arena.contains("name: b1") && arena.contains("players-max: 7"), arena);
		assertTrue(run("alice /ffa list").contains("[alice] §e- b1 §6(§e0§6/§e7§6)"));
		run("alice /ffa create c1");
		// Renaming onto the existing c1 is refused, and c1 keeps its default 50, so nothing was
		// overwritten.
		assertTrue(run("alice /ffa set name b1 c1").contains("[alice] " + PREFIX + "§cThis ffa is already exist !"));
		assertTrue(file("plugins/FFA/ffa/c1.yml").contains("players-max: 50"));
	}

	@Test
	void setPlayersMaxTakesNumbersOnly() throws Exception {
		run("alice /ffa create a1");
		assertTrue(run("alice /ffa set players-max a1 2").contains("[alice] " + PREFIX + "§6You have set player max for §ea1§6."));
		// Arguments count the words after /ffa from one (set, players-max, a1, two), so "two" is
		// argument 4; the refused value leaves the stored 2 in place.
		assertTrue(run("alice /ffa set players-max a1 two").contains("[alice] " + PREFIX + "§cThe argument 4 is not number !"));
		assertTrue(file("plugins/FFA/ffa/a1.yml").contains("players-max: 2"));
	}

	@Test
	void setBuildStoresFlag() throws Exception {
		run("alice /ffa create a1");
		assertTrue(run("alice /ffa set build a1 true").contains("[alice] " + PREFIX + "§6You have set the new permission for build to §ea1§6."));
		assertTrue(file("plugins/FFA/ffa/a1.yml").contains("build: true"));
	}

	@Test
	void setKeepInventoryShowsInInformation() throws Exception {
		run("alice /ffa create a1");
		assertTrue(run("alice /ffa set keepinventory a1 true").contains("[alice] " + PREFIX + "§6You have set the new permission for keepInventory to §ea1§6."));
		// information prints Build just before keepInventory, so one match checks both the default
		// false and the new true.
		String information = run("alice /ffa information a1");
		assertTrue(information.contains("[alice] §a- Build: §efalse\n[alice] §a- keepInventory: §etrue\n"), information);
	}

	@Test
	void setScoreboardStoresFlagForKnownArenasOnly() throws Exception {
		run("alice /ffa create a1");
		assertTrue(run("alice /ffa set scoreboard a1 true").contains("[alice] " + PREFIX + "§6You have set the new permission for scoreboard to §ea1§6."));
		assertTrue(file("plugins/FFA/ffa/a1.yml").contains("scoreboard: true"));
		// set scoreboard on an unknown arena is refused, and the next line checks that no file was
		// made for it.
		assertTrue(run("alice /ffa set scoreboard a2 true").contains("[alice] " + NOT_CREATED));
		assertFalse(new File("plugins/FFA/ffa/a2.yml").exists());
	}

	@Test
	void informationShowsSettingsAndPlayers() {
		// alice stands at 3 70 4 when setting the spawn, and information prints these coordinates
		// without a decimal part.
		run("alice /ffa create a1", "alice move 3 70 4", "alice /ffa set location a1", "bob /ffa join a1");
		String information = run("alice /ffa information a1");
		assertTrue(information.contains("[alice] §6Option for §ea1§6:\n[alice] \n[alice] §a- Location: §e3§a, §e70§a, §e4\n[alice] §a- Players: §e1\n[alice] §a- Player max: §e50\n"), information);
		// Besides the count, a second Players heading lists each member's name on its own line
		// below it.
		assertTrue(information.contains("[alice] §a- Players:\n[alice] §e  - §6bob\n"), information);
		assertTrue(run("alice /ffa information a2").contains("[alice] " + NOT_CREATED));
	}
}
