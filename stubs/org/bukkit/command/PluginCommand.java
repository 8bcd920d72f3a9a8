/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/**
 * A command that plugin.yml declares; a typed command goes to the executor set on it.
 */
public final class PluginCommand extends Command {

	private CommandExecutor executor;

	/**
	 * Ignores owner, which Bukkit makes the executor.
	 */
	public PluginCommand(String name, Plugin owner) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		return executor != null && executor.onCommand(sender, this, commandLabel, args);
	}
}
