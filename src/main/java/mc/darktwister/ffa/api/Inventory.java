/*
 * Wrapper around a Bukkit inventory whose holder is the given player; methods delegate directly,
 * except setItem, which accepts slot numbers starting at 1.
 */
package mc.darktwister.ffa.api;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Inventory {


	private org.bukkit.inventory.Inventory inventory;

	/**
	 * Bukkit expects a size that is a multiple of 9.
	 */
	public Inventory(Player player, String title, Integer size) {
		inventory = Bukkit.createInventory(player, size, title);
	}

	/**
	 * The size here comes from the inventory type instead of a slot count.
	 */
	public Inventory(Player player, String title, InventoryType inventoryType) {
		inventory = Bukkit.createInventory(player, inventoryType, title);
	}

	public void setContents(ItemStack[] contents) {
		inventory.setContents(contents);
	}

	// Slots are 1-based for callers
	public void setItem(ItemStack itemStack, Integer slot) {
		// Slot 1 maps to index 0 and slot 9 to index 8; a slot of 0 would become index -1.
		inventory.setItem(slot-1, itemStack);
	}

	public void addItem(ItemStack itemStack) {
		inventory.addItem(itemStack);
	}

	public void removeItem(ItemStack itemStack) {
		inventory.removeItem(itemStack);
	}

	public void clear() {
		inventory.clear();
	}

	public ItemStack[] getContents() {
		return inventory.getContents();
	}

	public String getTitle() {
		return inventory.getTitle();
	}

	/**
	 * Exposes the underlying Bukkit inventory, for calls this wrapper does not delegate.
	 */
	public org.bukkit.inventory.Inventory toInventory() {
		return inventory;
	}

}
