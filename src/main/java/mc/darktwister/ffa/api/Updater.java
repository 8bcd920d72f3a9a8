package mc.darktwister.ffa.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Asks the update API ("update-url" in config.yml, the resource id appended) for the newest
 * version of the plug-in's resource.
 */
public class Updater {

	private JavaPlugin plugin;
	private String version;

	/**
	 * Throws when the update API cannot be reached or does not answer with a version.
	 */
	public Updater(JavaPlugin plugin, Integer resource) throws IOException {
		this.plugin = plugin;
		// The resource id is appended as is, so update-url must end ready for it:
		// "...update.php?resource=" with 30423 gives "...update.php?resource=30423".
		URL url = new URL(plugin.getConfig().getString("update-url") + resource);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
			this.version = reader.readLine();
		}
		if (this.version == null) {
			throw new IOException("No version from " + url);
		}
	}

	public Boolean isUpdate() {
		// Any difference counts as an update, including an older answer. Trim drops stray
		// whitespace or line ends sent by the API.
		return !this.plugin.getDescription().getVersion().equals(this.version.trim());
	}

}
