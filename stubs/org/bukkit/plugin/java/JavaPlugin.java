/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Reads plugin.yml from its own class path; the data folder is plugins/<name>/.
 */
public abstract class JavaPlugin implements Plugin {

	private final PluginDescriptionFile description;
	private final File configFile;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	/**
	 * Bukkit's constructor throws unless its own plug-in class loader loaded the class, while this
	 * one reads plugin.yml through whichever class loader loaded the subclass.
	 */
	public JavaPlugin() {
		description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		configFile = new File("plugins/" + description.getName(), "config.yml");
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new PluginCommand(name, this));
		}
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	/**
	 * plugins/<name>/config.yml, with the jar's config.yml as its defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
			InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
			if (defaults != null) {
				config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public PluginCommand getCommand(String name) {
		// Only the exact name written in plugin.yml matches, unlike Bukkit, which also finds a
		// command by its aliases.
		return commands.get(name);
	}
}
