/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.inventory;

public interface InventoryHolder {

	Inventory getInventory();
}
