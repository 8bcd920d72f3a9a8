/*
 * Binds the plugin's "ffa" command to a new FFACommands instance, which then handles it.
 */
package mc.darktwister.ffa.manager;

import mc.darktwister.ffa.Core;
import mc.darktwister.ffa.commands.FFACommands;

public class CommandsManager {

	private Core pl;
	
	public CommandsManager(Core pl) {
		this.pl = pl;
	}
	
	public void registerCommands() {
		pl.getCommand("ffa").setExecutor(new FFACommands());
	}
}
