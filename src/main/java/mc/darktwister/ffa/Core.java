/*
 * Bukkit entry point for an FFA plugin, holding its shared services in static fields that are
 * filled only during onEnable, so every static getter returns null before then. On enable it pins
 * the config version, tries to build an Updater, starts the language manager, prints a banner,
 * creates the stats and ffa folders, builds the FFA state holder, and registers commands and
 * listeners last. On disable it walks online players and restores the location, inventory and
 * armor saved in FFA for anyone still listed in an arena.
 */
package mc.darktwister.ffa;

import java.io.IOException;

import mc.darktwister.ffa.api.Updater;
import mc.darktwister.ffa.enumeration.MessageList;
import mc.darktwister.ffa.listeners.AllListeners;
import mc.darktwister.ffa.manager.CommandsManager;
import mc.darktwister.ffa.manager.LangageManager;
import mc.darktwister.ffa.utils.FFAFiles;
import mc.darktwister.ffa.utils.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	private static Core instance = null;
	private static Files files;
	private static FFA ffa;
	private static LangageManager langageManager = null;
	private Updater updater;

	@Override
	public void onEnable() {
		super.onEnable();
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		// With copyDefaults on, the following saveConfig writes bundled default keys missing from
		// the stored config.
		getConfig().options().copyDefaults(true);
		// Any stored version other than exactly 1.4, including a missing key read as 0.0, is
		// overwritten, so the saved file always reports 1.4.
		if(!(getConfig().getDouble("version") == 1.4)) {
			getConfig().set("version", 1.4);
		}
		saveConfig();
		try {
			// If construction throws IOException, updater stays null, which is why both banners
			// check it before calling isUpdate.
			updater = new Updater(this, 30423);
		} catch (IOException e) {
			e.printStackTrace();
		}

		instance = this;
		langageManager = new LangageManager();
		// The banner below reads getLang, so the language manager must be initialised before it
		// prints.
		langageManager.init();

		console.sendMessage("");
		console.sendMessage("§7§M----------------------------------");
		console.sendMessage("");
		console.sendMessage("          §EFFA PLUGIN");
		console.sendMessage("");
		console.sendMessage("§6This plugin is enabled");
		console.sendMessage("§6Author: §eSampleMaker");
		console.sendMessage("§6Langage: §e" + getLangageManager().getLang());
		console.sendMessage("§6Version: §e" + getConfig().getString("version"));
		console.sendMessage("§6Update: §2" + (updater != null && updater.isUpdate() ? "§cYes" : "§cNo"));
		console.sendMessage("");
		console.sendMessage("§7§M----------------------------------");
		console.sendMessage("");


		files = new Files();

		files.createFolder("plugins/FFA/", "stats");
		files.createFolder("plugins/FFA/", "ffa");

		// Commands and listeners are registered only after ffa is assigned, so getFFA is set by
		// the time their handlers run.
		ffa = new FFA();

		new CommandsManager(this).registerCommands();
		Bukkit.getPluginManager().registerEvents(new AllListeners(), this);

	}

	@Override
	public void onDisable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("");
		console.sendMessage("§7§M----------------------------------");
		console.sendMessage("");
		console.sendMessage("          §EFFA PLUGIN");
		console.sendMessage("");
		console.sendMessage("§6This plugin is enabled");
		console.sendMessage("§6Author: §eSampleMaker");
		console.sendMessage("§6Langage: §e" + getLangageManager().getLang());
		console.sendMessage("§6Version: §e" + getConfig().getString("version"));
		console.sendMessage("§6Update: §2" + (updater != null && updater.isUpdate() ? "§cYes" : "§cNo"));
		console.sendMessage("");
		console.sendMessage("§7§M----------------------------------");
		console.sendMessage("");

		// Restore every player still in an arena before shutting down
		for (Player pls : Bukkit.getOnlinePlayers()) {
			// Every arena list is checked, so a player listed in two arenas would be restored
			// twice.
			for (String names : getFFA().ffas.keySet()) {
				if (getFFA().ffas.get(names).contains(pls)) {
					FFAFiles ffa = new FFAFiles(names);
					ffa.removePlayer(pls);
					// Messages are looked up first by the current language code, then by message
					// key.
					pls.sendMessage(getPrefix() + getLangageManager().messages.get(getLangageManager().getLang()).get(MessageList.LEAVE_FFA));
					pls.getInventory().clear();
					// Worn armor is cleared so that only the saved armor set remains after the
					// restore below.
					pls.getEquipment().setArmorContents(null);
					pls.teleport(getFFA().locationsSave.get(pls));
					pls.getInventory().setContents(getFFA().inventorySave.get(pls));
					pls.getEquipment().setArmorContents(getFFA().equipmentSave.get(pls));
				}
			}
		}

		super.onDisable();
	}

	/**
	 * Returns null until onEnable has run.
	 */
	public static Core getInstance() {
		return instance;
	}

	/**
	 * Fixed chat prefix placed before messages sent to players.
	 */
	public static String getPrefix() {
		return "§6[§eFFA§6] ";
	}

	public static Files getFiles() {
		return files;
	}

	public static FFA getFFA() {
		return ffa;
	}

	public static LangageManager getLangageManager() {
		return langageManager;
	}
}
