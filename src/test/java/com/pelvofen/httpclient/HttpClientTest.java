/*
 * Starts an in-process HTTP server on a free local port for each test, points HttpClient at it,
 * and drives the app's request classes through Robolectric. The server records each request's
 * path, X-Session-Id, Content-Type and body in received. It answers /api/Version/Check with
 * versionReply, and any other path with code 200 when the session is s1, else 401. App hands out
 * the session and collects RequestFail calls in fails. Each test waits with await, which runs the
 * main looper so posted callbacks arrive, then checks the recorded events.
 */
package com.pelvofen.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.os.Message;

import com.easemob.chatuidemo.utils.UpdateUitl;
import com.example.shoubu.OnLoadingDialogListener;
import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.task.DeletePictureTask;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.updata.manager.UpdataManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Requests through the app's HTTP layer to a local server: success, refusal, upload, update check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpClientTest.App.class)
public class HttpClientTest {

	/** Stands where AppContext will: session id and RequestFail as the tasks reach them. */
	public static class App extends AbsHttpContext {
		/**
		 * Built in onCreate, after the base class has set itself up, and handed out by
		 * getHttpClient.
		 */
		HttpClient client;
		/**
		 * Sent as the session id. It stays null unless a test sets it, so the server refuses with
		 * 401.
		 */
		String session;
		final List<String> fails = new ArrayList<String>();

		@Override
		public void onCreate() {
			super.onCreate();
			client = new HttpClient(this);
		}
		public HttpClient getHttpClient() { return client; }
		public String getSessionId() { return session; }
		public RequestFail getRequestFail() {
			// Only the first message string is kept, so a refused sign-in from a plain Activity is
			// recorded as "Activity 401 请先登录".
			return (show, activity, code, message) -> fails.add(activity.getClass().getSimpleName() + " " + code + " " + message[0]);
		}
	}

	private HttpServer server;
	private final List<String> received = new ArrayList<String>();
	/**
	 * Default reply to the version check. JUnit builds a new test instance per method, so the
	 * change made in updateReplyWithoutVersionInfoIsUpToDate does not carry over.
	 */
	private String versionReply = "{\"return_code\":0,\"return_value\":{\"editon\":\"1.2\",\"link\":\"http://x/a.apk\",\"content\":\"新\",\"is_update\":\"1\"}}";
	private App app;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// The whole body is read before replying, so received holds exactly what the client
			// sent.
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			received.add(ex.getRequestURI().getPath() + " " + ex.getRequestHeaders().getFirst("X-Session-Id")
					+ " " + ex.getRequestHeaders().getFirst("Content-Type") + "\n" + body);
			String reply = ex.getRequestURI().getPath().equals("/api/Version/Check") ? versionReply
					: "s1".equals(ex.getRequestHeaders().getFirst("X-Session-Id"))
					? "{\"code\":200,\"message\":\"\",\"data\":{\"ok\":1}}" : "{\"code\":401,\"message\":\"请先登录\"}";
			byte[] out = reply.getBytes(StandardCharsets.UTF_8);
			// The HTTP status is always 200; success or refusal travels only in the JSON code
			// field.
			ex.sendResponseHeaders(200, out.length);
			ex.getResponseBody().write(out);
			ex.close();
		});
		server.start();
		HttpClient.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
		app = (App) RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer() {
		server.stop(0);
		HttpClient.setBaseUrl(null);
	}

	/**
	 * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
	 * round so results posted there are delivered. The final assertTrue fails the test if the
	 * condition never held.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Loading events the target sees, in order, and what onSuccess got. */
	static class Target implements OnLoadingDialogListener {
		final List<String> events = new ArrayList<String>();
		public void onLoadingStarted() { events.add("sent"); }
		/**
		 * msg.what carries the reply's code, as the "code 200" and "code 401" events show.
		 */
		public void onLoadingMessage(Message msg) { events.add("code " + msg.what); }
	}

	@Test
	public void taskRoundTripSendsSessionAndReachesOnSuccess() throws Exception {
		// s1 is the one session the server accepts, so the reply carries code 200.
		app.session = "s1";
		Target t = new Target();
		new DeletePictureTask(app, t) {
			@Override
			public void onDeleted(String name) { t.events.add("deleted " + name); }
		}.setIdList(new JSONArray().put("p1")).execute();
		// Three events are expected: the start, the code message, and onDeleted.
		await(() -> t.events.size() == 3);
		assertEquals("[sent, code 200, deleted ]", t.events.toString());
		// The JSON array ["p1"] is sent form-encoded, so its brackets and quotes become %5B, %22
		// and %5D.
		assertEquals("/api/Data/DeleteFile s1 application/x-www-form-urlencoded; charset=UTF-8\nidList=%5B%22p1%22%5D",
				received.get(0));
	}

	@Test
	public void refusedSessionGoesToRequestFailOnlyWithAnActivity() throws Exception {
		// An Activity-bound request is expected to reach RequestFail on 401. The task below, built
		// on the application alone, is expected not to.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Target t = new Target();
		AppHttpRequest request = new AppHttpRequest(activity, new RequestCallBackAdapter(activity, t) {
			public Object parseResponse(JSONObject data) { return data; }
			public void onSuccess(Object result) { t.events.add("success"); }
		});
		request.setApiUrl("/api/Score/SignIn");
		request.request();
		await(() -> app.fails.size() == 1);
		assertEquals("[sent, code 401]", t.events.toString());
		assertEquals("Activity 401 请先登录", app.fails.get(0));

		Target service = new Target();
		// The session is still null here, so this request is refused too.
		new DeletePictureTask(app, service).setIdList(new JSONArray()).execute();
		// Only two events arrive because refusal never reaches onDeleted.
		await(() -> service.events.size() == 2);
		assertEquals("[sent, code 401]", service.events.toString());
		// The count still at one shows the refused task added nothing to fails.
		assertEquals(1, app.fails.size());
	}

	@Test
	public void uploadSendsFieldAndFileAsMultipart() throws Exception {
		app.session = "s1";
		File file = File.createTempFile("pic", ".jpg");
		Files.write(file.toPath(), "JPEGDATA".getBytes());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<Object> results = new ArrayList<Object>();
		AppHttpFileRequest request = new AppHttpFileRequest(activity, new RequestCallBackAdapter(activity) {
			// The server's data is {"ok":1}, so the result is the number 1.
			public Object parseResponse(JSONObject data) { return data.optInt("ok"); }
			public void onSuccess(Object result) { results.add(result); }
		});
		request.setApiUrl("/api2/Data/UploadFile");
		request.addParam("file_count", "1");
		request.addFile(file);
		request.request();
		await(() -> results.size() == 1);
		assertEquals(1, results.get(0));
		String got = received.get(0);
		assertTrue(got, got.startsWith("/api2/Data/UploadFile s1 multipart/form-data; boundary="));
		assertTrue(got, got.contains("name=\"file_count\"\r\n\r\n1\r\n"));
		// The file part is expected as file0 with image/jpeg for the .jpg file, its bytes written
		// unchanged.
		assertTrue(got, got.contains("name=\"file0\"; filename=\"" + file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\nJPEGDATA\r\n"));
	}

	@Test
	public void updateCheckOffersNewerVersionAndForcedRefusalExits() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> exits = new ArrayList<String>();
		UpdataManager um = UpdataManager.create(activity);
		// Copies the return_value fields of the reply into the update object; versionReply's
		// content "新" becomes the dialog message.
		um.setParseInfoListener((u, result) -> {
			try {
				JSONObject v = new JSONObject(result).optJSONObject("return_value");
				u.setEditon(v.optString("editon"));
				u.setLink(v.optString("link"));
				u.setContent(v.optString("content"));
				u.setIsUpdate(v.optString("is_update"));
			} catch (JSONException e) {
				throw new AssertionError(e);
			}
		});
		um.setOnExitListener(() -> exits.add("exit"));
		um.checkUpdate(false);
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("新", shadowOf(dialog).getMessage().toString());
		// With is_update "1", refusing the offer is expected to call the exit listener. Idling
		// afterwards lets any work the click posted run.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[exit]", exits.toString());
	}

	@Test
	public void updateReplyWithoutVersionInfoIsUpToDate() throws Exception {
		// With no return_value, the check is expected to report the app as up to date with a
		// toast.
		versionReply = "{\"return_code\":0}";
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UpdateUitl.update(activity, true);
		await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
	}
}
