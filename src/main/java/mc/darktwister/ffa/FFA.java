/*
 * Mutable per-server FFA state: arena names mapped to the players inside, plus each player's saved
 * location, inventory and armor, keyed by Player and read back when restoring on shutdown.
 */
package mc.darktwister.ffa;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class FFA {

	public Map<String, List<Player>> ffas = new HashMap<String, List<Player>>();
	public Map<Player, Location> locationsSave = new HashMap<Player, Location>();
	public Map<Player, ItemStack[]> inventorySave = new HashMap<Player, ItemStack[]>();
	public Map<Player, ItemStack[]> equipmentSave = new HashMap<Player, ItemStack[]>();
	
}
