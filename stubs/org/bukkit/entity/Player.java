/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender, InventoryHolder {

	String getName();

	Location getLocation();

	boolean teleport(Location location);

	@Override
	PlayerInventory getInventory();

	EntityEquipment getEquipment();

	Player getKiller();

	Player getPlayer();
}
