/* Stand-in for the Bukkit server API: only what the FFA plug-in calls (see README). */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * YAML through SnakeYAML. An item stack is written as its type and amount, an array of stacks as a
 * list (empty slots as null), and such a list loads back as a List of stacks.
 */
public class YamlConfiguration extends FileConfiguration {

	/**
	 * A missing file gives an empty config without logging anything, unlike Bukkit, which logs
	 * that it cannot load the file.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				config.load(reader);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		config.load(reader);
		return config;
	}

	@SuppressWarnings("unchecked")
	private void load(Reader reader) {
		Object root = fromYaml(new Yaml().load(reader));
		if (root instanceof Map) {
			map = (Map<String, Object>) root;
		}
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(toYaml(map));
	}

	private static Object toYaml(Object value) {
		// Only type and amount are written, so name, lore and enchantments are lost. Bukkit
		// instead serializes an ItemStack with a "==" class key and its item meta.
		if (value instanceof ItemStack) {
			Map<String, Object> stack = new LinkedHashMap<>();
			stack.put("type", ((ItemStack) value).getType().name());
			stack.put("amount", ((ItemStack) value).getAmount());
			return stack;
		}
		if (value instanceof Object[]) {
			value = Arrays.asList((Object[]) value);
		}
		if (value instanceof Collection) {
			List<Object> list = new ArrayList<>();
			for (Object element : (Collection<?>) value) {
				list.add(toYaml(element));
			}
			return list;
		}
		if (value instanceof Map) {
			Map<Object, Object> section = new LinkedHashMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				section.put(entry.getKey(), toYaml(entry.getValue()));
			}
			return section;
		}
		return value;
	}

	private static Object fromYaml(Object value) {
		if (value instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object element : (List<?>) value) {
				list.add(fromYaml(element));
			}
			return list;
		}
		if (value instanceof Map) {
			Map<?, ?> yaml = (Map<?, ?>) value;
			if (yaml.size() == 2 && yaml.get("type") instanceof String && yaml.get("amount") instanceof Integer) {
				return new ItemStack(Material.valueOf((String) yaml.get("type")), (Integer) yaml.get("amount"));
			}
			Map<String, Object> section = new LinkedHashMap<>();
			for (Map.Entry<?, ?> entry : yaml.entrySet()) {
				section.put(String.valueOf(entry.getKey()), fromYaml(entry.getValue()));
			}
			return section;
		}
		return value;
	}
}
