/*
 * Replacement server: stands in for the app's real HTTP server (not available), so that the app
 * can run and be tested here (README.md, "Stand-ins in stubs/", describes it). Every API call is
 * a POST of form fields (multipart under /api2/), the session id travels in the X-Session-Id
 * header, and every reply is HTTP 200 with {"code", "message", "data"}. Uploaded files are served
 * back by GET /files/<name>; GET /api/Version/Check answers the update check.
 * The data lives in memory (ServerData) while it runs; uploaded files go to a temporary folder.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=server.ReplacementServer -Dexec.classpathScope=compile
 * (port 8088 on 127.0.0.1; a first argument or -Dserver.port=N sets another).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {

	public static final int DEFAULT_PORT = 8088;

	private HttpServer http;
	private ExecutorService pool;
	private ServerData data;

	/** Starts listening on 127.0.0.1 at the given port (0 = any free port); returns the bound port. */
	public synchronized int start(int port) throws IOException {
		data = new ServerData(Files.createTempDirectory("shoubu-server-files"));
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		pool = Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "replacement-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::handle);
		http.start();
		return http.getAddress().getPort();
	}

	public synchronized void stop() {
		if (http == null) return;
		http.stop(0);
		pool.shutdownNow();
		data.deleteFiles();
		http = null;
	}

	/** Sets the version the update check offers (the app's own version name is "1.0"). */
	public void setVersion(String editon, String content, boolean force) {
		data.setVersion(editon, content, force);
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0])
				: Integer.getInteger("server.port", DEFAULT_PORT);
		ReplacementServer server = new ReplacementServer();
		int bound = server.start(port);
		System.out.println("Replacement server listening on http://127.0.0.1:" + bound);
		Thread.currentThread().join();
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
			byte[] body = readAll(ex.getRequestBody());
			if (path.startsWith("/files/")) {
				ServerData.StoredFile f = data.file(path.substring("/files/".length()));
				if (f == null) {
					send(ex, 404, "text/plain; charset=UTF-8", "没有这个文件".getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, f.contentType, Files.readAllBytes(f.path));
				}
				return;
			}
			if (path.equals("/api/Version/Check")) {
				send(ex, 200, "application/json; charset=UTF-8",
						data.version(base).toString().getBytes(StandardCharsets.UTF_8));
				return;
			}
			ServerData.Req req = new ServerData.Req(base, ex.getRequestHeaders().getFirst("X-Session-Id"));
			parseForm(ex.getRequestURI().getRawQuery(), req.params);
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
				parseMultipart(body, boundary(type), req);
			} else {
				parseForm(new String(body, StandardCharsets.UTF_8), req.params);
			}
			JSONObject reply = new JSONObject();
			try {
				JSONObject result = data.call(path, req);
				reply.put("code", 200).put("message", "成功").put("data", result);
			} catch (ServerData.Fail f) {
				reply.put("code", f.code).put("message", f.getMessage()).put("data", new JSONObject());
			}
			send(ex, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			String msg = "{\"code\":500,\"message\":\"服务器错误\",\"data\":{}}";
			send(ex, 200, "application/json; charset=UTF-8", msg.getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
		return out.toByteArray();
	}

	static void parseForm(String text, Map<String, String> params) {
		if (text == null || text.isEmpty()) return;
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static String boundary(String contentType) {
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
		return m.find() ? m.group(1) : "";
	}

	/** Fields go to req.params; parts with a file name (file0, file1, ...) to req.uploads. */
	static void parseMultipart(byte[] body, String boundary, ServerData.Req req) {
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
			int headEnd = indexOf(body, blank, start);
			int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
			if (next < 0) break;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
			String name = attr(head, "(?:^|[;\\s])name"), fileName = attr(head, "filename");
			if (fileName != null) {
				Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
				req.uploads.add(new ServerData.Upload(name, fileName, t.find() ? t.group(1).trim() : null, content));
			} else if (name != null) {
				req.params.put(name, new String(content, StandardCharsets.UTF_8));
			}
			pos = next;
		}
	}

	private static String attr(String head, String key) {
		Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] hay, byte[] needle, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) {
				if (hay[i + j] != needle[j]) continue outer;
			}
			return i;
		}
		return -1;
	}

	/** Reads a data file shipped beside this class (stubs/server/), from the class path or the source folder. */
	static String readShipped(String name) throws IOException {
		InputStream in = ReplacementServer.class.getResourceAsStream(name);
		if (in != null) {
			try (InputStream i = in) {
				return new String(readAll(i), StandardCharsets.UTF_8);
			}
		}
		List<Path> tries = new ArrayList<>();
		try {
			Path classes = Path.of(ReplacementServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			tries.add(classes.getParent().getParent().resolve("stubs/server").resolve(name));
		} catch (Exception ignored) {
			// not loaded from a folder: the working folder is tried below
		}
		tries.add(Path.of("stubs", "server", name));
		for (Path p : tries) {
			if (Files.isRegularFile(p)) return Files.readString(p);
		}
		throw new IOException(name + " not found beside the replacement server");
	}
}
