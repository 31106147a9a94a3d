/*
 * Runs ReplacementServer in-process and talks to it over HttpURLConnection with form-encoded
 * posts. One test registers and logs in an account, saves a supply listing, reads it back in the
 * account's list, and searches for it. It then checks that a missing or logged-out session gets
 * code 401.
 */
package server;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The replacement server in-process: an account's listing is stored and listed; no session is refused. */
public class ReplacementServerTest {

	/**
	 * JUnit makes a new test instance per method, so each test starts its own server object.
	 */
	private final ReplacementServer server = new ReplacementServer();
	private int port;

	@Before
	public void start() throws Exception {
		// Port 0 asks for any free port; the port the server actually bound is kept for post.
		port = server.start(0);
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * kv alternates keys and values, and only the values are URL-encoded: ("pwd", "abc") gives
	 * pwd=abc. An odd count would fail on kv[i + 1]. Since getInputStream throws on an HTTP error
	 * status, refusals must arrive as status 200 with code 401 in the JSON.
	 */
	private JSONObject post(String path, String session, String... kv) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < kv.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		if (session != null) c.setRequestProperty("X-Session-Id", session);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}

	@Test
	public void postedListingIsListedAndNoSessionIsRefused() throws Exception {
		assertEquals(200, post("/api/Account/RegUser", null, "logid", "13800000001", "pwd", "abc", "name", "张三").getInt("code"));
		JSONObject login = post("/api/Account/Login", null, "logid", "13800000001", "pwd", "abc");
		String session = login.getJSONObject("data").getString("sessionId");
		assertEquals("张三", login.getJSONObject("data").getString("name"));

		JSONObject saved = post("/api/Supply/SaveSupplyInfo", session, "title", "纯棉平纹布", "typeId", "101",
				"typeName", "纯棉平纹布", "price", "12.5", "states", "现货", "description", "", "contact", "张三", "phone", "13800000001");
		String id = saved.getJSONObject("data").getString("id");

		JSONObject mine = post("/api/Supply/SupplyPurchaseList", session).getJSONObject("data");
		assertEquals(id, mine.getJSONArray("supplyList").getJSONObject(0).getString("id"));
		assertEquals(0, mine.getJSONArray("purchaseList").length());
		// A part of the title, 平纹, finds the listing. 亚麻, which the title does not contain, finds
		// nothing.
		JSONObject found = post("/api/Recommendation/InfoList", null, "query_type", "2", "query_str", "平纹").getJSONObject("data");
		assertEquals("纯棉平纹布", found.getJSONArray("allData").getJSONObject(0).getString("title"));
		assertEquals(0, post("/api/Recommendation/InfoList", null, "query_type", "2", "query_str", "亚麻")
				.getJSONObject("data").getJSONArray("allData").length());

		assertEquals(401, post("/api/Supply/SupplyPurchaseList", null).getInt("code"));
		post("/api/Account/Logout", session);
		// After Logout, the same session is refused like a missing one.
		assertEquals(401, post("/api/Supply/SupplyPurchaseList", session).getInt("code"));
	}
}
