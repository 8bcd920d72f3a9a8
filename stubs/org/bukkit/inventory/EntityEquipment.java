/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.inventory;

public interface EntityEquipment {

	ItemStack[] getArmorContents();

	/**
	 * Null clears the armour.
	 */
	void setArmorContents(ItemStack[] items);
}
