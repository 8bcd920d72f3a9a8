/*
 * Drives arena play through console lines: joining, leaving, quitting, dying, respawning and
 * building. Each test starts from the English enable in HostTest, where alice is an operator, and
 * then runs makeArena. Outcomes are read both from the printed lines, each tagged with the
 * receiving player's name in brackets, and from the player objects themselves.
 */
package mc.darktwister.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.HostPlayer;

/**
 * Arena a1 has its spawn at 5 70 5 and a diamond sword with iron boots as its kit; bob stands at
 * 1 64 1 with bread and an iron helmet.
 */
class ArenaTest extends HostTest {

	HostPlayer bob;

	@BeforeEach
	void makeArena() {
		// Alice builds a1 from her own position and items, then moves to 0 64 0. The X coordinate
		// therefore tells the spawn (5) apart from her own spot (0), and bob's bread and helmet
		// are what a join must save and a leave must give back.
		run("alice /ffa create a1", "alice move 5 70 5", "alice /ffa set location a1", "alice give DIAMOND_SWORD", "alice armor IRON_BOOTS",
				"alice /ffa set kit a1", "alice move 0 64 0", "bob move 1 64 1", "bob give BREAD 3", "bob armor IRON_HELMET");
		bob = console.player("bob");
	}

	/**
	 * X of 5 means the arena spawn, and slot 0 of the inventory and of the armor holds the first
	 * kit item, so the kit replaced the player's own items.
	 */
	void assertAtSpawnWithKit(HostPlayer player) {
		assertEquals(5, player.getLocation().getX());
		assertEquals(Material.DIAMOND_SWORD, player.getInventory().getContents()[0].getType());
		assertEquals(Material.IRON_BOOTS, player.getArmorContents()[0].getType());
	}

	/**
	 * X of 1, bread and the helmet are what bob had before joining, so they can only come back
	 * from what join saved.
	 */
	void assertRestored(HostPlayer player) {
		assertEquals(1, player.getLocation().getX());
		assertEquals(Material.BREAD, player.getInventory().getContents()[0].getType());
		assertEquals(Material.IRON_HELMET, player.getArmorContents()[0].getType());
	}

	@Test
	void joinSendsPlayerToSpawnWithKit() {
		assertTrue(run("bob /ffa join a1").contains("[bob] " + PREFIX + "§6You have join the ffa !"));
		assertAtSpawnWithKit(bob);
		// The list line shows players in the arena over its maximum, 50 by default.
		assertTrue(run("alice /ffa list").contains("§e- a1 §6(§e1§6/§e50§6)"));
	}

	@Test
	void joinRefusesUnknownArenaSecondJoinAndFullArena() {
		assertTrue(run("bob /ffa join a2").contains("[bob] " + PREFIX + "§cThis ffa is not create !"));
		// a2 gets a maximum of 1 so that one player fills it, and bob joining a1 first sets up the
		// already-in-an-arena refusal.
		run("alice /ffa create a2", "alice /ffa set players-max a2 1", "bob /ffa join a1");
		assertTrue(run("bob /ffa join a2").contains("[bob] " + PREFIX + "§cYou are already in a ffa !"));
		// carol is a fresh player, so her join takes a2's only place and leaves it full for alice.
		run("join carol", "carol /ffa join a2");
		assertTrue(run("alice /ffa join a2").contains("[alice] " + PREFIX + "§cThis ffa is full !"));
	}

	@Test
	void leaveGivesBackWhatWasSaved() {
		run("bob /ffa join a1");
		assertTrue(run("bob /ffa leave").contains("[bob] " + PREFIX + "§6You have quit the ffa !"));
		assertRestored(bob);
		// A second leave checks that the first one cleared bob's membership.
		assertTrue(run("bob /ffa leave").contains("[bob] " + PREFIX + "§cYou are not in a ffa !"));
	}

	@Test
	void quitRemovesAndRestoresPlayer() {
		run("bob /ffa join a1");
		// Leaving the server counts as leaving the arena: bob still gets the quit message, is
		// restored, and a1 drops back to 0 of 50.
		assertTrue(run("bob quit").contains("[bob] " + PREFIX + "§6You have quit the ffa !"));
		assertRestored(bob);
		assertTrue(run("alice /ffa list").contains("§e- a1 §6(§e0§6/§e50§6)"));
	}

	@Test
	void deathKeepsInventoryAsArenaSaysAndTellsArenaOnly() {
		// keepinventory is on and both bob and alice are in a1, while carol is online but in no
		// arena.
		run("alice /ffa set keepinventory a1 true", "bob /ffa join a1", "alice /ffa join a1", "join carol");
		// The kill line must reach both arena members, and carol must see nothing; the host's
		// default death and drop lines must not appear either.
		String death = run("bob die alice");
		assertTrue(death.contains("[bob] " + PREFIX + "§cbob §6has killed by §calice") && death.contains("[alice] " + PREFIX + "§cbob §6has killed by §calice"), death);
		assertFalse(death.contains("[carol]") || death.contains("slain") || death.contains("dropped"), death);
		// With keepinventory on, bob is back at spawn with the kit right after dying, with no
		// respawn line run.
		assertAtSpawnWithKit(bob);
	}

	@Test
	void deathWithoutKillerIsNotAnnouncedAndDropsInventory() {
		run("bob /ffa join a1");
		// keepinventory defaults to off, so the kit drops, and with no killer there is no
		// announcement.
		assertEquals("bob dropped [DIAMOND_SWORD x 1, IRON_BOOTS x 1]\n", run("bob die"));
		assertNull(bob.getInventory().getContents()[0]);
		// carol is in no arena, so only the host's plain death line prints.
		assertEquals("carol died\n", run("join carol", "carol die"));
	}

	@Test
	void respawnAtSpawnWithKit() {
		run("bob /ffa join a1", "bob die", "bob respawn");
		assertAtSpawnWithKit(bob);
		// Deleting the arena while bob is dead must not make his respawn throw; where he ends up
		// is not checked.
		assertFalse(run("bob die", "alice /ffa delete a1", "bob respawn").contains("Exception"));
		// carol is in no arena, so her respawn position is left to the host, which gives X 0
		// rather than the 9 she stood at.
		run("join carol", "carol move 9 64 9", "carol respawn");
		assertEquals(0, console.player("carol").getLocation().getX());
	}

	@Test
	void buildFlagDecidesPlaceAndBreak() {
		run("bob /ffa join a1");
		String refused = run("bob place", "bob break");
		// Build defaults to false, so each action is refused with a message and the host then
		// reports it as not done.
		assertTrue(refused.contains("[bob] " + PREFIX + "§cYou don't have permission for place block the block !\nbob could not place the block\n"), refused);
		assertTrue(refused.contains("[bob] " + PREFIX + "§cYou don't have permission for break block the block !\nbob could not break the block\n"), refused);
		run("alice /ffa set build a1 true");
		// With build on, only the host's success lines print.
		assertEquals("bob placed a block\nbob broke a block\n", run("bob place", "bob break"));
	}

	@Test
	void frenchMessages() throws Exception {
		// enable wipes plugins/ and builds a new Console, so alice has to join, be made operator
		// and recreate a1.
		enable("lang: FR", updateUrl(updateApi));
		run("join alice", "op alice", "alice /ffa create a1");
		// The refusal is checked in French; argument numbering is explained in CommandsTest.
		assertTrue(run("alice /ffa set players-max a1 deux").contains("[alice] " + PREFIX + "§cL'argument 4 n'est pas un nombre !\n"));
		run("alice /ffa join a1");
		assertTrue(run("alice /ffa leave").contains("[alice] " + PREFIX + "§6Vous avez quitté l'ffa !\n"));
	}
}
