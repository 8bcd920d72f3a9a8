/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.plugin;

public interface Plugin {

	PluginDescriptionFile getDescription();

	void onEnable();

	void onDisable();
}
