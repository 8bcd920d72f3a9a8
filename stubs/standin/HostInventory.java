/* Part of the Bukkit stand-in host: a fixed number of slots, used for players and for created inventories. */
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HostInventory implements PlayerInventory {

	private final ItemStack[] slots;
	private final String title;

	public HostInventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	/**
	 * Slots past the end of the given array are emptied.
	 */
	@Override
	public void setContents(ItemStack[] items) {
		if (items.length > slots.length) {
			throw new IllegalArgumentException("Too many items for an inventory of " + slots.length + " slots");
		}
		for (int i = 0; i < slots.length; i++) {
			slots[i] = i < items.length ? items[i] : null;
		}
	}

	@Override
	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	/**
	 * Each stack goes into the first empty slot; the stacks that find none are returned.
	 */
	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			// Stacks never merge here; Bukkit first tops up stacks of the same item.
			int free = 0;
			while (free < slots.length && slots[free] != null && slots[free].getType() != Material.AIR) {
				free++;
			}
			if (free < slots.length) {
				slots[free] = items[i];
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	/**
	 * Takes each stack's amount from the slots holding its type; what could not be taken is returned.
	 */
	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int slot = 0; slot < slots.length && amount > 0; slot++) {
				// Only the type is compared here; Bukkit also compares the meta.
				if (slots[slot] != null && slots[slot].getType() == items[i].getType()) {
					int taken = Math.min(amount, slots[slot].getAmount());
					amount -= taken;
					slots[slot].setAmount(slots[slot].getAmount() - taken);
					if (slots[slot].getAmount() == 0) {
						slots[slot] = null;
					}
				}
			}
			if (amount > 0) {
				left.put(i, new ItemStack(items[i].getType(), amount));
			}
		}
		return left;
	}

	@Override
	public void clear() {
		Arrays.fill(slots, null);
	}

	@Override
	public ItemStack[] getContents() {
		return slots.clone();
	}

	@Override
	public String getTitle() {
		return title;
	}
}
