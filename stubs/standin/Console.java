/*
 * Part of the Bukkit stand-in host: the console start. It makes the world "world", enables the
 * plug-in that plugin.yml names, then reads one line at a time from standard input (see README).
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console implements Server, PluginManager {

	private final PrintStream out;
	private final World world = () -> "world";
	private final Map<String, HostPlayer> players = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private JavaPlugin plugin;

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Console(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Console console = new Console(out);
		console.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				console.run(line);
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
		}
		console.disable();
	}

	public void enable() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	public HostPlayer player(String name) {
		return players.get(name);
	}

	/**
	 * Does what one console line says.
	 */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("join")) {
			players.put(words[1], new HostPlayer(words[1], spawn(), out));
			return;
		}
		if (words.length == 2 && words[0].equals("op") && players.containsKey(words[1])) {
			players.get(words[1]).op = true;
			return;
		}
		HostPlayer p = players.get(words[0]);
		if (p == null || words.length < 2) {
			out.println("Unknown line: " + line);
			return;
		}
		String[] args = Arrays.copyOfRange(words, 2, words.length);
		if (words[1].startsWith("/")) {
			PluginCommand command = plugin.getCommand(words[1].substring(1));
			if (command == null) {
				out.println("Unknown command: " + words[1]);
			} else {
				command.execute(p, words[1].substring(1), args);
			}
			return;
		}
		switch (words[1]) {
		case "move":
			p.teleport(new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]),
					args.length > 4 ? Float.parseFloat(args[3]) : 0, args.length > 4 ? Float.parseFloat(args[4]) : 0));
			break;
		case "give":
			p.getInventory().addItem(new ItemStack(Material.valueOf(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 1));
			break;
		case "armor":
			ItemStack[] armor = new ItemStack[args.length];
			for (int i = 0; i < args.length; i++) {
				armor[i] = new ItemStack(Material.valueOf(args[i]));
			}
			p.setArmorContents(armor);
			break;
		case "show":
			Location l = p.getLocation();
			out.println(p.getName() + " at " + l.getWorld().getName() + " " + l.getX() + ", " + l.getY() + ", " + l.getZ() + " (yaw " + l.getYaw() + ", pitch " + l.getPitch() + ")");
			out.println(p.getName() + " inventory: " + stacks(p.getInventory().getContents()));
			out.println(p.getName() + " armour: " + stacks(p.getArmorContents()));
			break;
		case "place":
			BlockPlaceEvent place = fire(new BlockPlaceEvent(p));
			out.println(p.getName() + (place.isCancelled() ? " could not place the block" : " placed a block"));
			break;
		case "break":
			BlockBreakEvent broken = fire(new BlockBreakEvent(p));
			out.println(p.getName() + (broken.isCancelled() ? " could not break the block" : " broke a block"));
			break;
		case "die":
			HostPlayer killer = args.length > 0 ? players.get(args[0]) : null;
			p.setKiller(killer);
			String message = killer == null ? p.getName() + " died" : p.getName() + " was slain by " + killer.getName();
			List<ItemStack> drops = new ArrayList<>(Arrays.asList(p.getInventory().getContents()));
			drops.addAll(Arrays.asList(p.getArmorContents()));
			drops.removeIf(item -> item == null || item.getType() == Material.AIR);
			// The host keeps no experience, so no experience drops
			PlayerDeathEvent death = fire(new PlayerDeathEvent(p, drops, 0, message));
			if (death.getDeathMessage() != null) {
				out.println(death.getDeathMessage());
			}
			if (!death.getDrops().isEmpty()) {
				out.println(p.getName() + " dropped " + death.getDrops());
			}
			// Only keepInventory is acted on here: keepLevel is ignored, and the drops are
			// printed, not placed in the world.
			if (!death.getKeepInventory()) {
				p.getInventory().clear();
				p.setArmorContents(null);
			}
			break;
		case "respawn":
			p.teleport(fire(new PlayerRespawnEvent(p, spawn(), false)).getRespawnLocation());
			break;
		case "quit":
			fire(new PlayerQuitEvent(p, p.getName() + " left the game"));
			players.remove(p.getName());
			break;
		default:
			out.println("Unknown line: " + line);
		}
	}

	private Location spawn() {
		return new Location(world, 0, 64, 0, 0, 0);
	}

	private static String stacks(ItemStack[] items) {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() != Material.AIR) {
				shown.add(i + ": " + items[i]);
			}
		}
		return shown.toString();
	}

	/**
	 * Calls each registered handler whose parameter fits the event.
	 */
	public <T> T fire(T event) {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			// Handlers run in registration order for any assignable event, whereas Bukkit orders
			// them by the annotation's priority and skips cancelled events for handlers that set
			// ignoreCancelled.
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace(out);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned and the plugin argument is ignored, whereas Bukkit also
		// registers declared private handlers and refuses a plug-in that is not enabled.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.put(method, listener);
			}
		}
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// This is a copy taken at call time, whereas Bukkit documents a view of the online
		// players.
		return Collections.unmodifiableCollection(new ArrayList<>(players.values()));
	}

	@Override
	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is accepted and the owner is dropped, whereas Bukkit throws for a size that is
		// not a multiple of 9.
		return new HostInventory(size, title);
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
		return new HostInventory(type.getDefaultSize(), title);
	}
}
