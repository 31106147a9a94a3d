package com.example.shoubu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.shoubu.user.model.UserModel;
import com.pelvofen.httpclient.client.HttpClient;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import server.ReplacementServer;

/**
 * Test support: the replacement server in-process with the app's HTTP layer pointed at it, accounts
 * made straight on the server, and waiting for replies that arrive on the main looper.
 */
public final class ServerFixture {

	private static ReplacementServer server;
	private static String base;

	private ServerFixture() {
	}

	/** Starts the server once per test sandbox and points the app at it. */
	public static synchronized void start() throws Exception {
		if (server == null) {
			server = new ReplacementServer();
			base = "http://127.0.0.1:" + server.start(0);
		}
		HttpClient.setBaseUrl(base);
	}

	public static ReplacementServer server() {
		return server;
	}

	/** POSTs a form to the server directly; returns the whole reply envelope. */
	public static JSONObject call(String path, String session, String... keyValues) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		if (session != null) {
			c.setRequestProperty("X-Session-Id", session);
		}
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < keyValues.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
					.append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
		}
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}

	/** Registers the account on the server (if new), logs it in and stores the profile as the login screen does. */
	public static String signIn(Context context, String logid, String pwd, String name) throws Exception {
		call("/api/Account/RegUser", null, "logid", logid, "pwd", pwd, "authStatus", "1",
				"companyName", name + "布行", "name", name, "longitude", "120.15", "latitude", "30.28");
		JSONObject data = call("/api/Account/Login", null, "logid", logid, "pwd", pwd).getJSONObject("data");
		AppConfig.getInstance(context).setUserName(logid);
		new UserModel(data).saveToConfig(context);
		return data.getString("sessionId");
	}

	/** A finger held on the view at (10, y) for a second, then lifted; the main looper runs meanwhile. */
	public static void holdTouch(View view, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (replies come from a background thread). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(10);
		}
	}
}
