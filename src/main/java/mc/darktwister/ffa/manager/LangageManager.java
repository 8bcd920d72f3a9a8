/*
 * Holds the text of each message for each language. init asks every listed MessageList constant
 * for its EN and FR text and stores them in two maps keyed by language. getLang picks the language
 * that the config's "lang" value selects. init has to run before anything reads messages, since
 * the map starts empty; calling it again replaces both inner maps with fresh ones.
 */
package mc.darktwister.ffa.manager;

import java.util.HashMap;
import java.util.Map;

import mc.darktwister.ffa.Core;
import mc.darktwister.ffa.enumeration.LangageList;
import mc.darktwister.ffa.enumeration.MessageList;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class LangageManager {

	/**
	 * The outer key is the language and the inner map goes from message constant to its text. It
	 * stays empty until init fills it, and it is public, so it can be read or changed directly.
	 */
	public Map<LangageList, HashMap<MessageList, String>> messages = new HashMap<>();
	
	
	/**
	 * Builds the English map first, then the French one, with the same 22 keys in each. Only keys
	 * listed here get an entry, so looking up a MessageList constant left out of these lists gives
	 * null.
	 */
	public void init() {
		
		// Prints a banner to the server console, so the load shows in the log before the maps are
		// built.
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("§7§m----------------------------------");
		console.sendMessage("");
		console.sendMessage("§6LOADING ALL LANG !");
		console.sendMessage("");
		console.sendMessage("§7§m----------------------------------");
		
		// Each text comes from the constant's own getMSG for that language, so this map copies
		// those texts once instead of calling getMSG at every use.
		HashMap<MessageList, String> listMSG = new HashMap<>();
		listMSG.put(MessageList.CREATE_FFA, MessageList.CREATE_FFA.getMSG(LangageList.EN));
		listMSG.put(MessageList.DELETE_FFA, MessageList.DELETE_FFA.getMSG(LangageList.EN));
		listMSG.put(MessageList.LEAVE_FFA, MessageList.LEAVE_FFA.getMSG(LangageList.EN));
		listMSG.put(MessageList.SET_NEWS_NAME, MessageList.SET_NEWS_NAME.getMSG(LangageList.EN));
		listMSG.put(MessageList.JOIN_FFA, MessageList.JOIN_FFA.getMSG(LangageList.EN));
		listMSG.put(MessageList.ARGUMENT_IS_NOT_BOOLEAN, MessageList.ARGUMENT_IS_NOT_BOOLEAN.getMSG(LangageList.EN));
		listMSG.put(MessageList.ARGUMENT_IS_NOT_NUMBER, MessageList.ARGUMENT_IS_NOT_NUMBER.getMSG(LangageList.EN));
		listMSG.put(MessageList.PLAYER_DEATH, MessageList.PLAYER_DEATH.getMSG(LangageList.EN));
		listMSG.put(MessageList.NO_PLACE_BLOCK, MessageList.NO_PLACE_BLOCK.getMSG(LangageList.EN));
		listMSG.put(MessageList.NO_BREAK_BLOCK, MessageList.NO_BREAK_BLOCK.getMSG(LangageList.EN));
		listMSG.put(MessageList.FFA_FULL, MessageList.FFA_FULL.getMSG(LangageList.EN));
		listMSG.put(MessageList.FFA_IS_ALREADY_EXIST, MessageList.FFA_IS_ALREADY_EXIST.getMSG(LangageList.EN));
		listMSG.put(MessageList.FFA_IS_NOT_CREATE, MessageList.FFA_IS_NOT_CREATE.getMSG(LangageList.EN));
		listMSG.put(MessageList.YOU_ARE_ALREADY_IN_FFA, MessageList.YOU_ARE_ALREADY_IN_FFA.getMSG(LangageList.EN));
		listMSG.put(MessageList.YOU_ARE_NOT_IN_A_FFA, MessageList.YOU_ARE_NOT_IN_A_FFA.getMSG(LangageList.EN));
		listMSG.put(MessageList.NO_PERMISSION, MessageList.NO_PERMISSION.getMSG(LangageList.EN));
		listMSG.put(MessageList.SET_KIT, MessageList.SET_KIT.getMSG(LangageList.EN));
		listMSG.put(MessageList.SET_LOCATION, MessageList.SET_LOCATION.getMSG(LangageList.EN));
		listMSG.put(MessageList.SET_MAX_PLAYER, MessageList.SET_MAX_PLAYER.getMSG(LangageList.EN));
		listMSG.put(MessageList.SET_NEWS_PERMISSION_FOR_BUILD, MessageList.SET_NEWS_PERMISSION_FOR_BUILD.getMSG(LangageList.EN));
		listMSG.put(MessageList.SET_NEWS_PERMISSION_FOR_KEEPINVENTORY, MessageList.SET_NEWS_PERMISSION_FOR_KEEPINVENTORY.getMSG(LangageList.EN));
		listMSG.put(MessageList.SET_SCOREBOARD, MessageList.SET_SCOREBOARD.getMSG(LangageList.EN));
		// Stored under EN; put replaces any map left from an earlier init.
		messages.put(LangageList.EN, listMSG);
		
		// A separate map is needed here: reusing listMSG would make both languages share one map,
		// and it would end up holding the French texts.
		HashMap<MessageList, String> listMSG2 = new HashMap<>();
		listMSG2.put(MessageList.CREATE_FFA, MessageList.CREATE_FFA.getMSG(LangageList.FR));
		listMSG2.put(MessageList.DELETE_FFA, MessageList.DELETE_FFA.getMSG(LangageList.FR));
		listMSG2.put(MessageList.LEAVE_FFA, MessageList.LEAVE_FFA.getMSG(LangageList.FR));
		listMSG2.put(MessageList.SET_NEWS_NAME, MessageList.SET_NEWS_NAME.getMSG(LangageList.FR));
		listMSG2.put(MessageList.JOIN_FFA, MessageList.JOIN_FFA.getMSG(LangageList.FR));
		listMSG2.put(MessageList.ARGUMENT_IS_NOT_BOOLEAN, MessageList.ARGUMENT_IS_NOT_BOOLEAN.getMSG(LangageList.FR));
		listMSG2.put(MessageList.ARGUMENT_IS_NOT_NUMBER, MessageList.ARGUMENT_IS_NOT_NUMBER.getMSG(LangageList.FR));
		listMSG2.put(MessageList.PLAYER_DEATH, MessageList.PLAYER_DEATH.getMSG(LangageList.FR));
		listMSG2.put(MessageList.NO_PLACE_BLOCK, MessageList.NO_PLACE_BLOCK.getMSG(LangageList.FR));
		listMSG2.put(MessageList.NO_BREAK_BLOCK, MessageList.NO_BREAK_BLOCK.getMSG(LangageList.FR));
		listMSG2.put(MessageList.FFA_FULL, MessageList.FFA_FULL.getMSG(LangageList.FR));
		listMSG2.put(MessageList.FFA_IS_ALREADY_EXIST, MessageList.FFA_IS_ALREADY_EXIST.getMSG(LangageList.FR));
		listMSG2.put(MessageList.FFA_IS_NOT_CREATE, MessageList.FFA_IS_NOT_CREATE.getMSG(LangageList.FR));
		listMSG2.put(MessageList.YOU_ARE_ALREADY_IN_FFA, MessageList.YOU_ARE_ALREADY_IN_FFA.getMSG(LangageList.FR));
		listMSG2.put(MessageList.YOU_ARE_NOT_IN_A_FFA, MessageList.YOU_ARE_NOT_IN_A_FFA.getMSG(LangageList.FR));
		listMSG2.put(MessageList.NO_PERMISSION, MessageList.NO_PERMISSION.getMSG(LangageList.FR));
		listMSG2.put(MessageList.SET_KIT, MessageList.SET_KIT.getMSG(LangageList.FR));
		listMSG2.put(MessageList.SET_LOCATION, MessageList.SET_LOCATION.getMSG(LangageList.FR));
		listMSG2.put(MessageList.SET_MAX_PLAYER, MessageList.SET_MAX_PLAYER.getMSG(LangageList.FR));
		listMSG2.put(MessageList.SET_NEWS_PERMISSION_FOR_BUILD, MessageList.SET_NEWS_PERMISSION_FOR_BUILD.getMSG(LangageList.FR));
		listMSG2.put(MessageList.SET_NEWS_PERMISSION_FOR_KEEPINVENTORY, MessageList.SET_NEWS_PERMISSION_FOR_KEEPINVENTORY.getMSG(LangageList.FR));
		listMSG2.put(MessageList.SET_SCOREBOARD, MessageList.SET_SCOREBOARD.getMSG(LangageList.FR));
		messages.put(LangageList.FR, listMSG2);
		
	}
	
	/**
	 * Reads "lang" from the plugin config on every call rather than caching the result.
	 */
	public LangageList getLang() {
		// The match is exact and case-sensitive: "FR" selects French, while "fr" fails both tests.
		if(Core.getInstance().getConfig().getString("lang").equals("FR")) {
			return LangageList.FR;
		}
		if(Core.getInstance().getConfig().getString("lang").equals("EN")) {
			return LangageList.EN;
		}
		// Any other value falls back to French, so "en" or "DE" give FR, not EN.
		return LangageList.FR;
	}
}
