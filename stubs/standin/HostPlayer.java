/* Part of the Bukkit stand-in host: an online player whose messages are printed as [<name>] <text>. */
package standin;

import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HostPlayer implements Player, EntityEquipment {

	private final String name;
	private final PrintStream out;
	private final HostInventory inventory = new HostInventory(36, "Inventory");
	private ItemStack[] armor = new ItemStack[4];
	private Location location;
	private Player killer;
	boolean op;

	public HostPlayer(String name, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/**
	 * An operator has every permission, others none.
	 */
	@Override
	public boolean hasPermission(String permission) {
		// Bukkit still grants non-operators any permission whose default is true.
		return op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Location getLocation() {
		// Returns the stored object itself, so changing it moves the player, whereas Bukkit
		// returns a new Location on each call.
		return location;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public EntityEquipment getEquipment() {
		return this;
	}

	@Override
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	@Override
	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : Arrays.copyOf(items, 4);
	}

	@Override
	public Player getKiller() {
		return killer;
	}

	void setKiller(Player killer) {
		this.killer = killer;
	}

	@Override
	public Player getPlayer() {
		return this;
	}
}
