/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {

	private final Player player;
	private final List<ItemStack> drops;
	private int droppedExp;
	private String deathMessage;
	private boolean keepInventory;
	private boolean keepLevel;

	public PlayerDeathEvent(Player player, List<ItemStack> drops, int droppedExp, String deathMessage) {
		this.player = player;
		this.drops = drops;
		this.droppedExp = droppedExp;
		this.deathMessage = deathMessage;
	}

	public Player getEntity() {
		return player;
	}

	/**
	 * What the host drops where the player died; a handler may change it.
	 */
	public List<ItemStack> getDrops() {
		return drops;
	}

	public void setDroppedExp(int droppedExp) {
		this.droppedExp = droppedExp;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}

	public boolean getKeepInventory() {
		return keepInventory;
	}

	public void setKeepInventory(boolean keepInventory) {
		this.keepInventory = keepInventory;
	}

	/**
	 * Nothing reads this in the stub; in Bukkit it makes the player keep their level.
	 */
	public void setKeepLevel(boolean keepLevel) {
		this.keepLevel = keepLevel;
	}
}
