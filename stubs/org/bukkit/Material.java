/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit;

public enum Material {

	AIR,
	STONE,
	BREAD,
	DIAMOND_SWORD,
	IRON_HELMET,
	IRON_LEGGINGS,
	IRON_BOOTS
}
