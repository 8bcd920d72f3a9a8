/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	void setContents(ItemStack[] items);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	void clear();

	ItemStack[] getContents();

	String getTitle();
}
