/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);
}
