/*
 * Reacts to Bukkit events for players taking part in an FFA. Each handler scans
 * Core.getFFA().ffas, a map from FFA name to its players, and for each FFA holding the player it
 * builds an FFAFiles for that name to read the settings. Quitting restores the state kept in the
 * shared save maps. Death hides the vanilla message and announces kills, respawn applies the FFA
 * spawn and kit, and block placing or breaking is cancelled when the FFA's setting forbids it.
 */
package mc.darktwister.ffa.listeners;

import mc.darktwister.ffa.Core;
import mc.darktwister.ffa.enumeration.MessageList;
import mc.darktwister.ffa.utils.FFAFiles;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class AllListeners implements Listener {

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Every FFA is checked, so a player listed in several would be handled once for each.
		for(String names : Core.getFFA().ffas.keySet()) {
			if(Core.getFFA().ffas.get(names).contains(p)) {
				FFAFiles ffa = new FFAFiles(names);
				ffa.removePlayer(p);
				// The text is looked up by the current language and then the MessageList key, and
				// the plugin prefix is put in front.
				p.sendMessage(Core.getPrefix()+Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.LEAVE_FFA));
				// These lookups expect entries for this player in the inventorySave, equipmentSave
				// and locationsSave maps.
				p.getInventory().setContents(Core.getFFA().inventorySave.get(p));
				p.getEquipment().setArmorContents(Core.getFFA().equipmentSave.get(p));
				p.teleport(Core.getFFA().locationsSave.get(p));
			}
		}
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();
		for(String names : Core.getFFA().ffas.keySet()) {
			if(Core.getFFA().ffas.get(names).contains(p)) {
				FFAFiles ffa = new FFAFiles(names);
				// Keeping the inventory here lets the respawn handler's kit reset decide the
				// contents, while the player's level is also carried over; nothing drops, so
				// items and experience are not doubled.
				if(ffa.getKeepInventory()) {
					e.setKeepInventory(true);
					e.setKeepLevel(true);
					e.getDrops().clear();
					e.setDroppedExp(0);
				}
				
				// Clearing the death message stops the server from broadcasting its default line,
				// so only the FFA announcement below remains.
				e.setDeathMessage(null);
				// The kill message needs a killer; deaths without one are not announced
				if(p.getKiller() != null) {
					// Only members of this FFA receive the kill line.
					for(Player pls : Core.getFFA().ffas.get(names)) {
						pls.sendMessage(Core.getPrefix()+Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.PLAYER_DEATH).replace("%player%", p.getName()).replace("%killer%", p.getKiller().getName()));
					}
				}
			}
		}
	}

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		for(String names : Core.getFFA().ffas.keySet()) {
			if(Core.getFFA().ffas.get(names).contains(p)) {
				FFAFiles ffa = new FFAFiles(names);
				// Setting the location on the event, rather than teleporting, puts the player at
				// the FFA spawn as they come back.
				e.setRespawnLocation(ffa.getLocation());
				// The FFA's stored kit replaces whatever the player kept through death.
				p.getInventory().setContents(ffa.getInventory());
				p.getEquipment().setArmorContents(ffa.getEquipment());
			}
		}
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		for(String names : Core.getFFA().ffas.keySet()) {
			if(Core.getFFA().ffas.get(names).contains(p)) {
				FFAFiles ffa = new FFAFiles(names);
				if(!ffa.hasPermissionPlaceBlock()) {
					// Cancelling leaves the block unplaced; players outside any FFA are never
					// affected by this handler.
					e.setCancelled(true);
					p.sendMessage(Core.getPrefix()+Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.NO_PLACE_BLOCK));
				}
			}
		}
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		for(String names : Core.getFFA().ffas.keySet()) {
			if(Core.getFFA().ffas.get(names).contains(p)) {
				FFAFiles ffa = new FFAFiles(names);
				if(!ffa.hasPermissionPlaceBlock()) {
					e.setCancelled(true);
					p.sendMessage(Core.getPrefix()+Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.NO_BREAK_BLOCK));
				}
			}
		}
	}
}
