/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent {

	private final Player player;
	private Location respawnLocation;

	/**
	 * isBedSpawn is dropped here, unlike Bukkit's isBedSpawn().
	 */
	public PlayerRespawnEvent(Player respawnPlayer, Location respawnLocation, boolean isBedSpawn) {
		this.player = respawnPlayer;
		this.respawnLocation = respawnLocation;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getRespawnLocation() {
		return respawnLocation;
	}

	public void setRespawnLocation(Location respawnLocation) {
		this.respawnLocation = respawnLocation;
	}
}
