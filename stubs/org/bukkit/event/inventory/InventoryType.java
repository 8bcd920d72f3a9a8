/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.event.inventory;

public enum InventoryType {

	CHEST(27),
	HOPPER(5);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
