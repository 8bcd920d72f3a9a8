/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
