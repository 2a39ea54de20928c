// Stand-in for the songs server (http://www.songs-server.example), which can't be had here. POST /dbb.php runs the
// posted SQL text on an SQLite database made from songs.sql beside this file, through Debian's sqlite3 -json, and
// answers the rows as a JSON array ([] for none; an SQL error is HTTP 500). It runs only the app's own statements
// (QUERIES) and refuses any other text with HTTP 403. GET /admin/flags/<icon> answers that flag's PNG from flags/.
// The app reaches it through the JVM's http.proxyHost and http.proxyPort.
package songsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public class SongsServer {
	static final Path HOME = Paths.get(System.getProperty("songs.home", "stubs/songsserver"));
	static final Set<String> QUERIES = Set.of("SELECT count(*) as t, name FROM country", "SELECT count(*) as tt, names FROM mass",
			"SELECT id,title,artist FROM song ORDER by id DESC LIMIT 15", "SELECT country,names FROM mass ORDER BY names",
			"SELECT id,name,icon,no FROM country  ORDER BY name", "SELECT id,title,artist FROM song ORDER BY title",
			"SELECT id,title,artist,lyrics FROM song");

	public static HttpServer start(int port) throws IOException, InterruptedException {
		final Path db = Files.createTempFile("songs", ".db");
		if (new ProcessBuilder("sqlite3", db.toString()).redirectInput(HOME.resolve("songs.sql").toFile()).start().waitFor() != 0)
			throw new IOException("sqlite3 could not make the database");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/dbb.php", ex -> {
			String sql = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (!QUERIES.contains(sql)) {
				send(ex, 403, "text/plain", "Unknown query".getBytes(StandardCharsets.UTF_8));
				return;
			}
			Process p = new ProcessBuilder("sqlite3", "-json", db.toString(), sql).start();
			String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
			String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
			try {
				if (p.waitFor() != 0)
					send(ex, 500, "text/plain", err.getBytes(StandardCharsets.UTF_8));
				else
					send(ex, 200, "application/json", (out.isEmpty() ? "[]" : out).getBytes(StandardCharsets.UTF_8));
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
		});
		server.createContext("/admin/flags/", ex -> {
			Path f = HOME.resolve("flags").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
			if (Files.isRegularFile(f))
				send(ex, 200, "image/png", Files.readAllBytes(f));
			else
				send(ex, 404, "text/plain", new byte[0]);
		});
		server.start();
		return server;
	}
	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(body);
		}
	}
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("Songs server stand-in on 127.0.0.1:" + port);
	}
}
