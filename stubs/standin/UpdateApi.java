/*
 * Stand-in for the update API that the plug-in's Updater asks: a small HTTP server on 127.0.0.1
 * that answers "?resource=<id>" with the version it was given for that id when it was started,
 * and 404 for any other id. Start: java -cp target/classes standin.UpdateApi <port> <id>=<version>...
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class UpdateApi {

	public static HttpServer start(int port, Map<String, String> versions) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			String version = query != null && query.startsWith("resource=") ? versions.get(query.substring("resource=".length())) : null;
			byte[] body = (version == null ? "Unknown resource" : version).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
			try (OutputStream response = exchange.getResponseBody()) {
				response.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		Map<String, String> versions = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			versions.put(args[i].split("=", 2)[0], args[i].split("=", 2)[1]);
		}
		HttpServer server = start(Integer.parseInt(args[0]), versions);
		System.out.println("Update API stand-in: http://127.0.0.1:" + server.getAddress().getPort() + "/legacy/update.php?resource= serving " + versions);
	}
}
