// Stand-in for the ThingSpeak update API (api.thingspeak.com), which can't be reached from here.
// It answers GET /update.json on 127.0.0.1 over HTTPS the way the service does, and records
// every update. No run or test calls the real service: the mod's JVM maps api.thingspeak.com to
// 127.0.0.1 with -Djdk.net.hosts.file and trusts this server's certificate with
// -Djavax.net.ssl.trustStore pointing at the same PKCS12 file.
package thingspeak;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the ThingSpeak update endpoint over HTTPS on the loopback address and records each
 * query's parameters. It answers with a JSON entry, or -1 when the key is missing or empty.
 */
public class ThingSpeakServer {
	public static final String HOST = "api.thingspeak.com";
	public static final String PASSWORD = "changeit";

	/** Query parameters of every update received, in arrival order. */
	public final List<Map<String, String>> updates = new CopyOnWriteArrayList<>();
	private final AtomicInteger entries = new AtomicInteger();
	private final HttpsServer server;

	private ThingSpeakServer(HttpsServer server) {
		this.server = server;
	}

	/** Creates the keystore if it is missing, then listens on 127.0.0.1:port. */
	public static ThingSpeakServer start(int port, Path keystore) {
		try {
			return open(port, keystore);
		} catch (Exception e) {
			throw new IllegalStateException("ThingSpeak stand-in could not start on port " + port, e);
		}
	}

	private static ThingSpeakServer open(int port, Path keystore) throws Exception {
		if (!Files.exists(keystore))
			createKeystore(keystore);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(keystore)) {
			ks.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		ThingSpeakServer ts = new ThingSpeakServer(https);
		https.createContext("/", ts::handle);
		https.start();
		return ts;
	}

	public void stop() {
		server.stop(0);
	}

	private static void createKeystore(Path keystore) throws IOException, InterruptedException {
		if (keystore.toAbsolutePath().getParent() != null)
			Files.createDirectories(keystore.toAbsolutePath().getParent());
		String keytool = System.getProperty("java.home") + "/bin/keytool";
		Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048",
				"-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "3650", "-storetype", "PKCS12",
				"-keystore", keystore.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
				.redirectErrorStream(true).start();
		String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0)
			throw new IOException("keytool failed: " + output);
	}

	private void handle(HttpExchange ex) throws IOException {
		try (ex) {
			if (!ex.getRequestURI().getPath().equals("/update.json")) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
			updates.add(params);
			StringBuilder line = new StringBuilder("[thingspeak] update");
			params.forEach((k, v) -> line.append(' ').append(k).append('=').append(v));
			System.out.println(line);

			String body = "-1";
			String key = params.get("api_key");
			// Any non-empty key is accepted here, where ThingSpeak checks the key against a
			// channel.
			if (key != null && !key.isEmpty()) {
				JsonObject json = new JsonObject();
				// Always 1 in this stub, unlike ThingSpeak, which gives the channel's own id.
				json.addProperty("channel_id", 1);
				json.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
				// One counter serves all keys here, where ThingSpeak numbers entries per channel.
				json.addProperty("entry_id", entries.incrementAndGet());
				params.forEach((k, v) -> {
					if (k.startsWith("field"))
						json.addProperty(k, v);
				});
				body = json.toString();
			}
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(bytes);
			}
		}
	}

	private static Map<String, String> parseQuery(String raw) {
		Map<String, String> params = new LinkedHashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				if (pair.isEmpty())
					continue;
				int eq = pair.indexOf('=');
				String k = eq < 0 ? pair : pair.substring(0, eq);
				String v = eq < 0 ? "" : pair.substring(eq + 1);
				params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
			}
		}
		return Collections.unmodifiableMap(params);
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
		Path keystore = Path.of(args.length > 1 ? args[1] : "run/thingspeak.p12").toAbsolutePath();
		start(port, keystore);
		System.out.println("[thingspeak] listening on https://127.0.0.1:" + port + "/update.json; the mod's JVM needs"
				+ " -Djdk.net.hosts.file=" + Path.of("stubs/thingspeak/hosts").toAbsolutePath()
				+ " -Djavax.net.ssl.trustStore=" + keystore + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
	}
}
