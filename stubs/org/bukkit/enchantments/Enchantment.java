/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5) {
	};
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY", 3) {
	};

	private final String name;
	private final int maxLevel;

	private Enchantment(String name, int maxLevel) {
		this.name = name;
		this.maxLevel = maxLevel;
	}

	public String getName() {
		return name;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
