package mc.darktwister.ffa;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import com.sun.net.httpserver.HttpServer;

import standin.Console;

/**
 * Enables Core through the stand-in host, as the console start does, on a fresh plugins/ folder,
 * with the update check pointed at the stand-in update API serving 30423 as 1.4.
 */
abstract class HostTest {

	static final String PREFIX = "§6[§eFFA§6] ";
	static HttpServer updateApi;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	Console console;

	@BeforeAll
	static void startUpdateApi() throws IOException {
		// One API for the whole class, on a free port, stopped after the last test.
		updateApi = standin.UpdateApi.start(0, Collections.singletonMap("30423", "1.4"));
	}

	@AfterAll
	static void stopUpdateApi() {
		updateApi.stop(0);
	}

	static String updateUrl(HttpServer api) {
		// The resource id is appended to this, as in "...update.php?resource=30423".
		return "update-url: http://127.0.0.1:" + api.getAddress().getPort() + "/legacy/update.php?resource=";
	}

	@BeforeEach
	void enableInEnglish() throws Exception {
		// Every test starts in English, with alice as op and bob as a plain player.
		enable("lang: EN", updateUrl(updateApi));
		run("join alice", "op alice", "join bob");
	}

	/**
	 * Writes these config.yml lines, enables the plug-in and returns what enabling printed.
	 */
	String enable(String... config) throws Exception {
		// Wiping plugins/ keeps config and arena files from leaking between tests.
		delete(new File("plugins"));
		new File("plugins/FFA").mkdirs();
		Files.write(Paths.get("plugins/FFA/config.yml"), Arrays.asList(config));
		// Reset first so the returned text holds only what enabling printed.
		output.reset();
		// Printed with autoflush in UTF-8 so the § codes read back unchanged.
		console = new Console(new PrintStream(output, true, "UTF-8"));
		console.enable();
		return printed();
	}

	/**
	 * Runs console lines and returns what they printed.
	 */
	String run(String... lines) {
		// Earlier output is dropped, so the result covers only these lines.
		output.reset();
		for (String line : lines) {
			console.run(line);
		}
		return printed();
	}

	String printed() {
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	static String file(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}

	private static void delete(File file) {
		// This is null for a plain file or a missing path, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
