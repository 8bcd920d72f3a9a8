/*
 * Handles the /ffa command for players: it creates, lists, configures, inspects and deletes arenas
 * stored as YAML files under plugins/FFA/ffa/, and lets players join and leave them. Each arena's
 * settings are read and written through a fresh FFAFiles built from the arena name. Live
 * membership comes from Core.getFFA().ffas, a map from arena name to its players. A join saves the
 * player's location, inventory and armour into three maps, and a leave later reads them back. All
 * player-facing text is looked up through the language manager or chosen by comparing its current
 * language against EN and FR.
 */
package mc.darktwister.ffa.commands;

import java.io.File;
import java.io.IOException;

import mc.darktwister.ffa.Core;
import mc.darktwister.ffa.enumeration.LangageList;
import mc.darktwister.ffa.enumeration.MessageList;
import mc.darktwister.ffa.utils.FFAFiles;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Bukkit command executor for /ffa. It dispatches on args[0], then on args[1] for the "set"
 * subcommands, and checks argument counts exactly, so one word too many or too few gets the
 * generic "/ffa" error.
 */
public class FFACommands
  implements CommandExecutor
{
  /**
   * Returns true only when the name maps to a file sitting directly inside plugins/FFA/ffa/. Both
   * paths are made canonical first, so ".." parts and separators are resolved before the compare.
   * For example, "../config" resolves to plugins/FFA/config.yml, whose parent is plugins/FFA
   * rather than the ffa folder, so it returns false; "a/b" yields a parent of ffa/a and is also
   * rejected.
   */
  private static boolean isFFAName(String ffaName)
  {
    try
    {
      File folder = new File("plugins/FFA/ffa/").getCanonicalFile();
      File file = new File(folder, ffaName + ".yml").getCanonicalFile();
      return folder.equals(file.getParentFile());
    }
    catch (IOException e)
    {
      // getCanonicalFile may throw while resolving the path; such a name is treated as invalid
      // instead of letting the exception leave the command.
      return false;
    }
  }

  /**
   * Always returns true, so Bukkit never falls back to printing the command's usage text. Input
   * that is not understood is answered with the plugin's own messages. A sender that is not a
   * Player, such as the console, passes the instanceof test as false and gets no reply.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      // A bare "/ffa" prints the help listing; any other input is routed by its first word,
      // matched without regard to case.
      if (args.length == 0)
      {
        p.sendMessage("§7§m-------------------------------------------");
        p.sendMessage("                                          §eFFA");
        p.sendMessage("");
        p.sendMessage("§6- /ffa create <name>");
        p.sendMessage("§6- /ffa delete <name>");
        p.sendMessage("§6- /ffa list");
        p.sendMessage("§6- /ffa set location <name>");
        p.sendMessage("§6- /ffa set kit <name>");
        p.sendMessage("§6- /ffa set name <name> <new name>");
        p.sendMessage("§6- /ffa set players-max <name> <number>");
        p.sendMessage("§6- /ffa set build <name> <true/false>");
        p.sendMessage("§6- /ffa set keepinventory <name> <true/false>");
        p.sendMessage("§6- /ffa set scoreboard <name> <true/false>");
        p.sendMessage("§6- /ffa information <name>");
        p.sendMessage("§6- /ffa join <name>");
        p.sendMessage("§6- /ffa leave");
        p.sendMessage("");
        p.sendMessage("§7§m-------------------------------------------");
      } else {
        if (args[0].equalsIgnoreCase("create"))
        {
          if (p.hasPermission("ffa.commands.ffa.create"))
          {
            // Exactly two words are required: "create" and the name. "/ffa create" with nothing
            // after it, or a name containing spaces, ends in the generic error.
            if (args.length == 2)
            {
              String ffaName = args[1];
              File f = new File("plugins/FFA/ffa/" + ffaName + ".yml");
              // The path check runs before the existence check, so a name that would resolve
              // outside the arena folder gets the generic error, never the "already exists"
              // message. Constructing FFAFiles is the only step taken before creation is reported.
              if (!isFFAName(ffaName))
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
              else if (!f.exists())
              {
                new FFAFiles(ffaName);
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.CREATE_FFA).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_ALREADY_EXIST));
              }
            }
            else
            {
              p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
            }
          }
          else
          {
            p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.NO_PERMISSION));
          }
        }
        else if (args[0].equalsIgnoreCase("list"))
        {
          if (args.length == 1)
          {
            p.sendMessage("§7§m-------------------------------------------");
            p.sendMessage("");
            // Any language other than EN gets the French header here. The player-count lines in
            // "information" instead test FR and EN one by one.
            if (Core.getLangageManager().getLang().equals(LangageList.EN)) {
              p.sendMessage("§6Here the list of ffa");
            } else {
              p.sendMessage("§6Voici la liste des ffa:");
            }
            // The list is built from the .yml files on disk, not from the live map, so arenas that
            // nobody has joined are listed too. The ".yml" suffix is removed to recover each arena
            // name.
            for (File files : new File("plugins/FFA/ffa/").listFiles()) {
              // An arena appears in the map only once it has members, so a missing key is shown as
              // 0 players. Either way the maximum is read from a new FFAFiles. For example, 3
              // players in "pvp" with a maximum of 20 prints "pvp (3/20)".
              if (Core.getFFA().ffas.containsKey(files.getName().replace(".yml", ""))) {
                p.sendMessage("§e- " + files.getName().replace(".yml", "") + " §6(§e" + Core.getFFA().ffas.get(files.getName().replace(".yml", "")).size() + "§6/§e" + new FFAFiles(files.getName().replace(".yml", "")).getMaxPlayer() + "§6)");
              } else {
                p.sendMessage("§e- " + files.getName().replace(".yml", "") + " §6(§e0§6/§e" + new FFAFiles(files.getName().replace(".yml", "")).getMaxPlayer() + "§6)");
              }
            }
            p.sendMessage("");
            p.sendMessage("§7§m-------------------------------------------");
          }
          else
          {
            p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
          }
        }
        else if (args[0].equalsIgnoreCase("set"))
        {
          if (p.hasPermission("ffa.commands.ffa.set"))
          {
            // Guards the args[1] reads below: "/ffa set" alone would otherwise index past the end
            // of the array.
            if (args.length < 2)
            {
              p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
            }
            else if (args[1].equalsIgnoreCase("location"))
            {
              if (args.length == 3)
              {
                String ffaName = args[2];
                // Each set subcommand returns early when the arena does not exist, so no FFAFiles
                // is built for a missing arena.
                if (!FFAFiles.existeFFA(ffaName))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
                  return true;
                }
                FFAFiles ffa = new FFAFiles(ffaName);
                ffa.setLocation(p.getLocation());
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.SET_LOCATION).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
            }
            else if (args[1].equalsIgnoreCase("kit"))
            {
              if (args.length == 3)
              {
                String ffaName = args[2];
                if (!FFAFiles.existeFFA(ffaName))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
                  return true;
                }
                FFAFiles ffa = new FFAFiles(ffaName);
                // The kit is captured from the sender: their worn armour and their inventory are
                // both written through the FFAFiles for this arena.
                ffa.setEquipment(p);
                ffa.setInventory(p);
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.SET_KIT).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
            }
            else if (args[1].equalsIgnoreCase("name"))
            {
              if (args.length == 4)
              {
                String ffaName = args[2];
                if (!FFAFiles.existeFFA(ffaName))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
                  return true;
                }
                // The target name is checked too, so a rename never lands on an arena that already
                // exists. The confirmation message is filled with the old name, args[2].
                if (FFAFiles.existeFFA(args[3]))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_ALREADY_EXIST));
                  return true;
                }
                FFAFiles ffa = new FFAFiles(ffaName);
                ffa.setName(args[3]);
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.SET_NEWS_NAME).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
            }
            else if (args[1].equalsIgnoreCase("players-max"))
            {
              if (args.length == 4)
              {
                String ffaName = args[2];
                if (!FFAFiles.existeFFA(ffaName))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
                  return true;
                }
                FFAFiles ffa = new FFAFiles(ffaName);
                Integer players_max = 50;
                try
                {
                  // Integer.valueOf throws NumberFormatException for input such as "ten" or a
                  // value beyond the int range. The catch then reports which argument is wrong and
                  // returns, so setMaxPlayer is reached only with a parsed number.
                  players_max = Integer.valueOf(args[3]);
                }
                catch (Exception e)
                {
                  // "4" fills %number% because the value is the fourth word after /ffa: set,
                  // players-max, name, number.
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.ARGUMENT_IS_NOT_NUMBER).replace("%number%", "4"));
                  return true;
                }
                ffa.setMaxPlayer(players_max);
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.SET_MAX_PLAYER).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
            }
            else if (args[1].equalsIgnoreCase("build"))
            {
              if (args.length == 4)
              {
                String ffaName = args[2];
                if (!FFAFiles.existeFFA(ffaName))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
                  return true;
                }
                FFAFiles ffa = new FFAFiles(ffaName);
                Boolean build = false;
                try
                {
                  // Boolean.valueOf turns any text other than "true" into false, so "yes" would
                  // quietly become false. This check first rejects anything other than true or
                  // false, ignoring case, and the throw jumps into the catch below so the bad
                  // value gets the same message as any other failure.
                  if (!args[3].equalsIgnoreCase("true") && !args[3].equalsIgnoreCase("false")) {
                    throw new IllegalArgumentException(args[3]);
                  }
                  build = Boolean.valueOf(args[3]);
                }
                catch (Exception e)
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.ARGUMENT_IS_NOT_BOOLEAN).replace("%number%", "4"));
                  return true;
                }
                ffa.setPermissionPlaceBlock(build);
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.SET_NEWS_PERMISSION_FOR_BUILD).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
            }
            else if (args[1].equalsIgnoreCase("keepinventory"))
            {
              if (args.length == 4)
              {
                String ffaName = args[2];
                if (!FFAFiles.existeFFA(ffaName))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
                  return true;
                }
                FFAFiles ffa = new FFAFiles(ffaName);
                Boolean keepInventory = false;
                try
                {
                  // Same true/false check as for build. Here the value is passed on to
                  // setKeepInventory.
                  if (!args[3].equalsIgnoreCase("true") && !args[3].equalsIgnoreCase("false")) {
                    throw new IllegalArgumentException(args[3]);
                  }
                  keepInventory = Boolean.valueOf(args[3]);
                }
                catch (Exception e)
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.ARGUMENT_IS_NOT_BOOLEAN).replace("%number%", "4"));
                  return true;
                }
                ffa.setKeepInventory(keepInventory);
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.SET_NEWS_PERMISSION_FOR_KEEPINVENTORY).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
            }
            else if (args[1].equalsIgnoreCase("scoreboard"))
            {
              if (args.length == 4)
              {
                String ffaName = args[2];
                if (!FFAFiles.existeFFA(ffaName))
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
                  return true;
                }
                FFAFiles ffa = new FFAFiles(ffaName);
                Boolean scoreboard = false;
                try
                {
                  // Same true/false check again, here for the scoreboard flag.
                  if (!args[3].equalsIgnoreCase("true") && !args[3].equalsIgnoreCase("false")) {
                    throw new IllegalArgumentException(args[3]);
                  }
                  scoreboard = Boolean.valueOf(args[3]);
                }
                catch (Exception e)
                {
                  p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.ARGUMENT_IS_NOT_BOOLEAN).replace("%number%", "4"));
                  return true;
                }
                ffa.setScoreboard(scoreboard);
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.SET_SCOREBOARD).replace("%name%", ffaName));
              }
              else
              {
                p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
              }
            }
            else {
              p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
            }
          }
          else {
            p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.NO_PERMISSION));
          }
        }
        else if (args[0].equalsIgnoreCase("join"))
        {
          if (args.length == 2)
          {
            String ffaName = args[1];
            // Join, information and delete also run the path check before the existence check, so
            // a name that resolves outside the arena folder is answered as an arena that does not
            // exist.
            if (!isFFAName(ffaName) || !FFAFiles.existeFFA(ffaName))
            {
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
              return true;
            }
            // A player can only be in one arena at a time
            for (String ffaNames : Core.getFFA().ffas.keySet()) {
              // Membership is tested against every arena in the map, not just the one requested,
              // so rejoining the same arena is also refused.
              if (Core.getFFA().ffas.get(ffaNames).contains(p))
              {
                p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.YOU_ARE_ALREADY_IN_FFA));
                return true;
              }
            }
            FFAFiles ffa = new FFAFiles(ffaName);
            // The capacity test comes before any state is touched. A full arena leaves the player
            // where they are with their items untouched, and no save entries are written.
            if (!ffa.isFull())
            {
              ffa.addPlayer(p);
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.JOIN_FFA));
              // Location, inventory and armour are saved before the teleport and the kit swap.
              // Saving them afterwards would store the arena's kit and spawn, and leaving would
              // then return the player to those.
              Core.getFFA().locationsSave.put(p, p.getLocation());
              Core.getFFA().inventorySave.put(p, p.getInventory().getContents());
              Core.getFFA().equipmentSave.put(p, p.getEquipment().getArmorContents());
              // The kit contents from the arena file replace the player's inventory and armour
              // wholesale rather than being merged with what they carried.
              p.teleport(ffa.getLocation());
              p.getInventory().setContents(ffa.getInventory());
              p.getEquipment().setArmorContents(ffa.getEquipment());
            }
            else
            {
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_FULL));
            }
          }
          else
          {
            p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
          }
        }
        else if (args[0].equalsIgnoreCase("information"))
        {
          if (args.length == 2)
          {
            String ffaName = args[1];
            if (!isFFAName(ffaName) || !FFAFiles.existeFFA(ffaName))
            {
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
              return true;
            }
            FFAFiles ffa = new FFAFiles(ffaName);
            p.sendMessage("§7§m-------------------------------------------");
            p.sendMessage("");
            if (Core.getLangageManager().getLang() == LangageList.EN) {
              p.sendMessage("§6Option for §e" + ffaName + "§6:");
            } else {
              p.sendMessage("§6Option pour §e" + ffaName + "§6:");
            }
            p.sendMessage("");
            // The location line is left out when the arena has no stored location, so the getX,
            // getY and getZ calls are never made on null.
            if (ffa.getLocation() != null) {
              // The casts to int drop the fraction and round toward zero. For example, 12.7 shows
              // as 12 and -3.5 as -3.
              p.sendMessage("§a- Location: §e" + (int)ffa.getLocation().getX() + "§a, §e" + (int)ffa.getLocation().getY() + "§a, §e" + (int)ffa.getLocation().getZ());
            }
            // Only FR and EN have player-count lines; under any other language value they are not
            // sent.
            if (Core.getLangageManager().getLang() == LangageList.FR)
            {
              if (!Core.getFFA().ffas.containsKey(ffaName))
              {
                p.sendMessage("§a- Joueurs: §e0");
                p.sendMessage("§a- Joueurs max: §e" + ffa.getMaxPlayer());
              }
              else
              {
                p.sendMessage("§a- Joueurs: §e" + Core.getFFA().ffas.get(ffaName).size());
                p.sendMessage("§a- Joueurs max: §e" + ffa.getMaxPlayer());
              }
            }
            else if (Core.getLangageManager().getLang() == LangageList.EN) {
              if (!Core.getFFA().ffas.containsKey(ffaName))
              {
                p.sendMessage("§a- Players: §e0");
                p.sendMessage("§a- Player max: §e" + ffa.getMaxPlayer());
              }
              else
              {
                p.sendMessage("§a- Players: §e" + Core.getFFA().ffas.get(ffaName).size());
                p.sendMessage("§a- Player max: §e" + ffa.getMaxPlayer());
              }
            }
            p.sendMessage("§a- Build: §e" + ffa.hasPermissionPlaceBlock());
            p.sendMessage("§a- keepInventory: §e" + ffa.getKeepInventory());
            // The member names come from the live map. An arena with no entry gets the "nobody"
            // line instead, in French or English.
            if (Core.getFFA().ffas.containsKey(ffaName))
            {
              if (Core.getLangageManager().getLang() == LangageList.FR) {
                p.sendMessage("§a- Joueurs:");
              } else if (Core.getLangageManager().getLang() == LangageList.EN) {
                p.sendMessage("§a- Players:");
              }
              for (Player players : Core.getFFA().ffas.get(ffaName)) {
                p.sendMessage("§e  - §6" + players.getName());
              }
            }
            else if (Core.getLangageManager().getLang() == LangageList.FR) {
              p.sendMessage("§a- Joueurs: §cAucune personne");
            } else if (Core.getLangageManager().getLang() == LangageList.EN) {
              p.sendMessage("§a- Players: §cNobody player" );
            }
            p.sendMessage("");
            p.sendMessage("");
            p.sendMessage("§7§m-------------------------------------------");
          }
          else
          {
            p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
          }
        }
        else if (args[0].equalsIgnoreCase("leave"))
        {
          if (args.length == 1)
          {
            Boolean result = false;
            String ffaName = null;
            // The loop does not stop at the first match, so if the player appeared in several
            // arenas, the last one iterated would be the one left.
            for (String ffaNames : Core.getFFA().ffas.keySet()) {
              if (Core.getFFA().ffas.get(ffaNames).contains(p))
              {
                result = true;
                ffaName = ffaNames;
              }
            }
            if (result)
            {
              // ffaName is non-null in this branch, because result is set to true only together
              // with a match.
              FFAFiles ffa = new FFAFiles(ffaName);
              ffa.removePlayer(p);
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.LEAVE_FFA));
              // Restore what was saved when the player joined
              p.getInventory().setContents(Core.getFFA().inventorySave.get(p));
              // Armour is restored from the save taken at join. The inventory contents on the line
              // above come from the same save.
              p.getEquipment().setArmorContents(Core.getFFA().equipmentSave.get(p));
              // The teleport back runs last, after the player is removed and their items are
              // restored, and uses the location saved when they joined.
              p.teleport(Core.getFFA().locationsSave.get(p));
            }
            else
            {
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.YOU_ARE_NOT_IN_A_FFA));
            }
          }
          else
          {
            p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
          }
        }
        else if (args[0].equalsIgnoreCase("delete"))
        {
          if (args.length == 2)
          {
            String ffaName = args[1];
            // Deletion requires a name that passes the path check and an arena that exists.
            // Otherwise the player is told the arena was not created.
            if (!isFFAName(ffaName) || !FFAFiles.existeFFA(ffaName))
            {
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.FFA_IS_NOT_CREATE));
            }
            else
            {
              // The arena name fills %name% in the confirmation sent after delete is called.
              FFAFiles ffa = new FFAFiles(ffaName);
              ffa.delete();
              p.sendMessage(Core.getPrefix() + Core.getLangageManager().messages.get(Core.getLangageManager().getLang()).get(MessageList.DELETE_FFA).replace("%name%", ffaName));
            }
          }
          else
          {
            p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
          }
        }
        else {
          // Any first word not matched above, such as a misspelt subcommand, ends here with the
          // generic error.
          p.sendMessage(Core.getPrefix() + "§cError: §e/ffa");
        }
      }
    }
    // Reached by both the player and the non-player paths. The early returns above also return
    // true, so the result never depends on which branch ran.
    return true;
  }
}
