/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment DAMAGE_ALL = new Enchantment(5) {
	};
	public static final Enchantment DURABILITY = new Enchantment(3) {
	};

	private final int maxLevel;

	private Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
