/*
 * Exercises the plug-in's Item and Inventory wrappers directly rather than through commands. An
 * Item must carry its display name, lore and enchantments into the ItemStack it builds, and an
 * Inventory must keep its title and place items by slot number.
 */
package mc.darktwister.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import mc.darktwister.ffa.api.Inventory;
import mc.darktwister.ffa.api.Item;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ApiTest extends HostTest {

	@Test
	void itemCarriesNameLoreAndEnchantments() {
		Item item = new Item(Material.DIAMOND_SWORD, "§bBlade", Arrays.asList("§7Given on join"));
		item.setName("§bArena blade");
		// DAMAGE_ALL's maximum level is 5, so the assertion on the meta expects level 10 to be
		// kept when true is passed.
		item.addEnchantment(Enchantment.DAMAGE_ALL, 10, true);
		item.addEnchantment(Enchantment.DURABILITY, 1, false);
		// DURABILITY is added and then removed, so the last assertion checks removal and not just
		// absence.
		item.removeEnchantment(Enchantment.DURABILITY);
		ItemMeta meta = item.toItemStack().getItemMeta();
		assertEquals("§bArena blade", meta.getDisplayName());
		assertEquals(Arrays.asList("§7Given on join"), meta.getLore());
		assertEquals(Integer.valueOf(10), meta.getEnchants().get(Enchantment.DAMAGE_ALL));
		assertFalse(item.hasEnchantment(Enchantment.DURABILITY));
	}

	@Test
	void inventoryIsTitledAndCountsSlotsFromOne() {
		Inventory menu = new Inventory(console.player("alice"), "§6Kits", 9);
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		// Slot 1 is expected at contents index 0 and index 1 stays empty, so slots count from one.
		menu.setItem(sword, 1);
		assertEquals("§6Kits", menu.toInventory().getTitle());
		assertSame(sword, menu.getContents()[0]);
		assertNull(menu.getContents()[1]);
	}
}
