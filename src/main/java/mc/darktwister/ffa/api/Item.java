/*
 * Builds an ItemStack with a display name and lore and keeps a separate ItemMeta object for later
 * edits. Setters change only that held meta; the stack sees those edits only when toItemStack
 * writes the meta back, while the constructor applies the initial name and lore at once.
 */
package mc.darktwister.ffa.api;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {

	private ItemStack item;
	private ItemMeta itemMeta;

	public Item(Material material,String name, List<String> lore) {
		item = new ItemStack(material);
		// Bukkit's getItemMeta returns a copy, so edits to itemMeta do not reach the stack until
		// setItemMeta is called.
		itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(name);
		itemMeta.setLore(lore);
		item.setItemMeta(itemMeta);
	}

	public void setName(String name) {
		itemMeta.setDisplayName(name);
	}

	public String getName() {
		return itemMeta.getDisplayName();
	}

	public void setLore(List<String> lore) {
		itemMeta.setLore(lore);
	}

	public List<String> getLore() {
		return itemMeta.getLore();
	}

	/**
	 * Reads the held meta, so it includes enchantments added but not yet written to the stack.
	 */
	public Map<Enchantment, Integer> getEnchantements() {
		return itemMeta.getEnchants();
	}

	/**
	 * Passing true for ignoreLevelRestriction lets level exceed the enchantment's normal maximum.
	 */
	public void addEnchantment(Enchantment enchantment, Integer level, Boolean ignoreLevelRestriction) {
		itemMeta.addEnchant(enchantment, level, ignoreLevelRestriction);
	}

	public void removeEnchantment(Enchantment enchantment) {
		itemMeta.removeEnchant(enchantment);
	}

	public Boolean hasEnchantment(Enchantment enchantment) {
		return itemMeta.hasEnchant(enchantment);
	}

	public ItemStack toItemStack() {
		// Apply meta changes made after construction
		item.setItemMeta(itemMeta);
		return item;
	}

}
