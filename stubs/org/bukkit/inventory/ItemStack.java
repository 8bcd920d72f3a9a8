/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.HostItemMeta;

public class ItemStack {

	private Material type;
	private int amount;
	private ItemMeta meta = new HostItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * A copy: changes reach the stack through setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		// Null throws here; Bukkit clears the meta instead.
		meta = itemMeta.clone();
		return true;
	}

	@Override
	public String toString() {
		return type + " x " + amount;
	}
}
