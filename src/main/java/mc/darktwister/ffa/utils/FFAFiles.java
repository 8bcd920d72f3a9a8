/*
 * Stores one FFA arena's settings in its own YAML file under plugins/FFA/ffa/, named after the
 * arena. The constructor writes defaults when the file is missing and loads it otherwise. Each
 * setter changes the loaded copy and saves it at once, so the file keeps up with memory. Player
 * lists are kept separately, in the shared map Core.getFFA().ffas keyed by arena name. isFull,
 * isInFFA, addPlayer and removePlayer read and change that map, and the file only supplies the
 * player limit.
 */
package mc.darktwister.ffa.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import mc.darktwister.ffa.Core;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class FFAFiles {

	private String ffaName;
	private File ffaFile;
	/**
	 * The loaded copy of the file; every getter reads from it, not from disk.
	 */
	private FileConfiguration ffaFileC;
	
	/**
	 * Building an instance either creates the arena or opens it. Code that only needs to test
	 * whether an arena exists should use existeFFA, which creates nothing.
	 */
	public FFAFiles(String ffaName) {
		this.ffaName = ffaName;
		// This is a relative path, resolved against the server's working directory. The ffa folder
		// must already exist, because createNewFile does not create parent folders and throws
		// IOException instead.
		this.ffaFile = new File("plugins/FFA/ffa/", ffaName + ".yml");
		if(!this.ffaFile.exists()) {
			try {
				this.ffaFile.createNewFile();
				this.ffaFileC = YamlConfiguration.loadConfiguration(this.ffaFile);
				this.ffaFileC.set("name", ffaName);
				this.ffaFileC.set("location.world", Bukkit.getWorlds().get(0).getName());
				this.ffaFileC.set("location.x", 0);
				this.ffaFileC.set("location.y", 0);
				this.ffaFileC.set("location.z", 0);
				this.ffaFileC.set("location.yaw", 0);
				this.ffaFileC.set("location.pitch", 0);
				this.ffaFileC.set("build", false);
				this.ffaFileC.set("keepInventory", false);
				this.ffaFileC.set("players-max", 50);
				// The default kit is a one-element list holding a single AIR stack, so
				// getInventory on a new arena returns an array of length 1.
				ItemStack[] items = {new ItemStack(Material.AIR)};
				this.ffaFileC.set("kit.inventory", Arrays.asList(items));
				this.ffaFileC.set("kit.equipment", Arrays.asList(items));
				this.ffaFileC.set("scoreboard", false);
				this.ffaFileC.save(this.ffaFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			this.ffaFileC = YamlConfiguration.loadConfiguration(this.ffaFile);
		}
	}
	
	/**
	 * Only checks that the YAML file is present; it neither reads nor creates it.
	 */
	public static Boolean existeFFA(String ffaName) {
		File file = new File("plugins/FFA/ffa/", ffaName + ".yml");
		if(file.exists()) {
			return true;
		}else {
			return false;
		}
	}
	
	public void delete() {
		this.ffaFile.delete();
	}
	
	public void setLocation(Location location) {
		this.ffaFileC.set("location.world", location.getWorld().getName());
		this.ffaFileC.set("location.x", location.getX());
		this.ffaFileC.set("location.y", location.getY());
		this.ffaFileC.set("location.z", location.getZ());
		this.ffaFileC.set("location.yaw", location.getYaw());
		this.ffaFileC.set("location.pitch", location.getPitch());
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Location getLocation() {
		// The world is null if no loaded world has the saved name.
		return new Location(Bukkit.getWorld(this.ffaFileC.getString("location.world")), this.ffaFileC.getDouble("location.x"), this.ffaFileC.getDouble("location.y"), 
				this.ffaFileC.getDouble("location.z"), (float) this.ffaFileC.getDouble("location.yaw"), (float) this.ffaFileC.getDouble("location.pitch"));
	}
	
	public String getName() {
		return this.ffaName;
	}
	
	public void setName(String name) {
		File renamedFile = new File("plugins/FFA/ffa/", name + ".yml");
		// The file is renamed first, and no field changes when renameTo reports failure. Entries
		// in the shared player map stay under the old name.
		if(!this.ffaFile.renameTo(renamedFile)) {
			return;
		}
		this.ffaName = name;
		this.ffaFile = renamedFile;
		// Reloads from the renamed file. Because every setter has already saved, the reloaded data
		// matches what was in memory, apart from the name key written next.
		this.ffaFileC = YamlConfiguration.loadConfiguration(this.ffaFile);
		this.ffaFileC.set("name", name);
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Boolean hasPermissionPlaceBlock() {
		return this.ffaFileC.getBoolean("build");
	}
	
	public void setPermissionPlaceBlock(Boolean result) {
		this.ffaFileC.set("build", result);
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Boolean getKeepInventory() {
		return this.ffaFileC.getBoolean("keepInventory");
	}
	
	public void setKeepInventory(Boolean result) {
		this.ffaFileC.set("keepInventory", result);
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public ItemStack[] getInventory() {
		return ((Collection<?>) this.ffaFileC.get("kit.inventory")).toArray(new ItemStack[0]);
	}
	
	public ItemStack[] getEquipment() {
		return ((Collection<?>) this.ffaFileC.get("kit.equipment")).toArray(new ItemStack[0]);
	}
	
	public void setInventory(Player player) {
		this.ffaFileC.set("kit.inventory", Arrays.asList(player.getInventory().getContents()));
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setEquipment(Player player) {
		this.ffaFileC.set("kit.equipment", Arrays.asList(player.getEquipment().getArmorContents()));
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Compares the number of listed players with players-max: with the default of 50, it returns
	 * true once 50 players are listed. An arena with no list yet counts as not full.
	 */
	public Boolean isFull() {
		if(Core.getFFA().ffas.containsKey(this.ffaName)) {
			if(Core.getFFA().ffas.get(this.ffaName).size() >= this.ffaFileC.getInt("players-max")) {
				return true;				
			}else {
				return false;
			}
		}else {
			return false;
		}
	}
	
	public Boolean isInFFA(Player player) {
		if(Core.getFFA().ffas.containsKey(this.ffaName)) {
			if(Core.getFFA().ffas.get(this.ffaName).contains(player)) {
				return true;				
			}else {
				return false;
			}
		}else {
			return false;
		}
	}
	
	public Boolean hasScoreboard() {
		return this.ffaFileC.getBoolean("scoreboard");
	}
	
	public void setScoreboard(Boolean result) {
		this.ffaFileC.set("scoreboard", result);
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates the arena's list on the first join and appends on later joins. A player already
	 * listed is skipped, so no one appears twice. Capacity is not checked here, so callers must
	 * call isFull first.
	 */
	public void addPlayer(Player player) {
		if(!isInFFA(player)) {
			if(!Core.getFFA().ffas.containsKey(this.ffaName)) {
				List<Player> players = new ArrayList<>();
				players.add(player);
				Core.getFFA().ffas.put(this.ffaName, players);
			}else {
				List<Player> players = Core.getFFA().ffas.get(this.ffaName);
				players.add(player);
				Core.getFFA().ffas.put(this.ffaName, players);
			}
		}
	}
	
	/**
	 * Only acts on a listed player, and the list stays in the map even after it becomes empty.
	 */
	public void removePlayer(Player player) {
		if(isInFFA(player)) {
			if(!Core.getFFA().ffas.containsKey(this.ffaName)) {
				List<Player> players = new ArrayList<>();
				players.remove(player);
				Core.getFFA().ffas.put(this.ffaName, players);
			}else {
				List<Player> players = Core.getFFA().ffas.get(this.ffaName);
				players.remove(player);
				Core.getFFA().ffas.put(this.ffaName, players);
			}
		}
	}
	
	/**
	 * getInt yields 0 when players-max is missing, and isFull then reports full for any arena that
	 * has a list.
	 */
	public Integer getMaxPlayer() {
		return this.ffaFileC.getInt("players-max");
	}
	
	public void setMaxPlayer(Integer players_max) {
		this.ffaFileC.set("players-max", players_max);
		try {
			this.ffaFileC.save(this.ffaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
