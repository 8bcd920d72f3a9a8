/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {

	private final Player player;

	/**
	 * The quit message is dropped here; Bukkit keeps it for getQuitMessage.
	 */
	public PlayerQuitEvent(Player who, String quitMessage) {
		this.player = who;
	}

	public Player getPlayer() {
		return player;
	}
}
