/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * The block itself is left out: the plug-in reads only the player.
 */
public class BlockPlaceEvent {

	private final Player player;
	private boolean cancelled;

	public BlockPlaceEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
