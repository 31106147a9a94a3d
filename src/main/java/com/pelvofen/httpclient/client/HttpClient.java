/*
 * Posts requests on background threads and brings each outcome back to the main thread. send
 * builds the URL and reads the session id on the caller's thread; post writes a form or multipart
 * body and reads the reply; deliver passes the code, message and data to the RequestCallback.
 * Failures while connecting or reading JSON become CONNECT_FAIL with a fixed message, so the
 * callback gets the same path for every outcome. On code 200 the callback parses the data and
 * receives the result; on any other code from a request with an activity, RequestFail is called as
 * well.
 */
package com.pelvofen.httpclient.client;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.example.shoubu.R;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsHttpContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络客户端：请求在后台线程发出，结果回到主线程交给 RequestCallback。
 * 回复格式 {"code":200,"message":"...","data":{...}}，200 为成功。
 */
public class HttpClient {

	private static final String TAG = "HttpClient";
	/** 连接失败（服务器无法访问或回复无法读取）时的返回码 */
	public static final int CONNECT_FAIL = -1;
	/**
	 * Each part begins with two dashes and this string, and the body ends with two dashes before
	 * and after it.
	 */
	private static final String BOUNDARY = "----PelvofenFormBoundary";

	/** 测试用的服务器地址，为 null 时取字符串资源 server_url */
	private static String baseUrl;

	private final AbsHttpContext context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * The cached pool starts a thread for each concurrent request and reuses idle ones. Daemon
	 * threads do not keep the process alive.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, TAG);
			t.setDaemon(true);
			return t;
		}
	});

	public HttpClient(AbsHttpContext context) {
		this.context = context;
	}

	public static void setBaseUrl(String url) {
		baseUrl = url;
	}

	public String getBaseUrl() {
		return baseUrl != null ? baseUrl : context.getString(R.string.server_url);
	}

	/**
	 * 发送请求。files 不为 null 时以 multipart/form-data 上传，文件依次名为 file0、file1……
	 * activity 为 null（来自服务）时失败不交给 RequestFail；activity 已销毁时回复不再交付。
	 */
	public void send(final Activity activity, final RequestCallback callback, String path,
			final Map<String, String> params, final List<File> files) {
		// The path is appended by plain concatenation, so the slash between the base and the path
		// has to come from one of them.
		final String url = getBaseUrl() + path;
		// The session is read when send is called, so a login that happens later does not change a
		// request already queued.
		final String session = context.getSessionId();
		// onStart runs at once on the thread that calls send, before the background work is
		// queued.
		callback.onStart();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				int code;
				String message;
				JSONObject data = null;
				try {
					String body = post(url, session, params, files);
					JSONObject reply = new JSONObject(body);
					// A reply with no numeric code counts as CONNECT_FAIL, and a missing message
					// becomes an empty string.
					code = reply.optInt("code", CONNECT_FAIL);
					message = reply.optString("message");
					data = reply.optJSONObject("data");
				} catch (IOException e) {
					Log.w(TAG, url, e);
					code = CONNECT_FAIL;
					message = "网络连接失败，请检查网络后重试";
				} catch (JSONException e) {
					Log.w(TAG, url, e);
					code = CONNECT_FAIL;
					message = "服务器返回数据有误，请稍后重试";
				}
				// An empty object stands in for missing data, so parseResponse is never passed
				// null.
				deliver(activity, callback, code, message, data != null ? data : new JSONObject());
			}
		});
	}

	private void deliver(final Activity activity, final RequestCallback callback,
			final int code, final String message, final JSONObject data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// This check runs on the main thread just before delivery, so a screen destroyed
				// while the request ran gets no call at all, not even onMessage.
				if (activity != null && activity.isDestroyed()) {
					return; // 发出请求的界面已销毁（如登录后重建），不再交付
				}
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = message;
				callback.onMessage(msg);
				// Only 200 counts as success. parseResponse also runs here on the main thread, and
				// its result goes straight to onSuccess.
				if (code == 200) {
					callback.onSuccess(callback.parseResponse(data));
				} else if (activity != null) {
					// Failures of requests with no activity stop after onMessage. isShowDlg is
					// always true here.
					context.getRequestFail().onFail(true, activity, code, message);
				}
			}
		});
	}

	private String post(String url, String session, Map<String, String> params, List<File> files)
			throws IOException {
		if (HttpConstants.logRequest) {
			Log.d(TAG, "POST " + url + " " + params + (files != null ? " " + files : ""));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// The connection waits 15 s to connect and 30 s for reply data, and it is disconnected
			// in finally whatever the outcome.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			// The session header is sent only when there is a session.
			if (session != null) {
				conn.setRequestProperty("X-Session-Id", session);
			}
			// With no files the body is a URL-encoded form. For example, {a=1, b="x y"} becomes
			// "a=1&b=x+y".
			if (files == null) {
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded; charset=UTF-8");
				StringBuilder form = new StringBuilder();
				for (Map.Entry<String, String> e : params.entrySet()) {
					if (form.length() > 0) {
						form.append('&');
					}
					form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode(e.getValue(), "UTF-8"));
				}
				OutputStream out = conn.getOutputStream();
				out.write(form.toString().getBytes("UTF-8"));
				out.close();
			} else {
				conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
				OutputStream out = conn.getOutputStream();
				for (Map.Entry<String, String> e : params.entrySet()) {
					// Each parameter becomes a text part under its own name, with the value
					// written as raw UTF-8 and not encoded.
					write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
							+ e.getKey() + "\"\r\n\r\n" + e.getValue() + "\r\n");
				}
				for (int i = 0; i < files.size(); i++) {
					File f = files.get(i);
					String type = URLConnection.guessContentTypeFromName(f.getName());
					// The part name is file plus the file's index, and the content type is guessed
					// from the extension: photo.jpg gives image/jpeg, an unknown extension gives
					// application/octet-stream.
					write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file" + i
							+ "\"; filename=\"" + f.getName() + "\"\r\nContent-Type: "
							+ (type != null ? type : "application/octet-stream") + "\r\n\r\n");
					// If a file can't be opened or read, the IOException reaches send and is
					// reported with the network-failure message.
					InputStream in = new FileInputStream(f);
					copy(in, out);
					in.close();
					write(out, "\r\n");
				}
				// The closing delimiter marks the end of the multipart body.
				write(out, "--" + BOUNDARY + "--\r\n");
				out.close();
			}
			// The reply is read only after the whole body has been written and the stream closed.
			String reply = read(conn);
			if (HttpConstants.logReply) {
				Log.d(TAG, url + " -> " + reply);
			}
			return reply;
		} finally {
			conn.disconnect();
		}
	}

	/** GET 请求，返回回复原文（版本检查用） */
	public static String get(String url) throws IOException {
		// Uses the default GET method with the same timeouts as post, sends no session header, and
		// returns the raw body without parsing it as JSON.
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			return read(conn);
		} finally {
			conn.disconnect();
		}
	}

	private static String read(HttpURLConnection conn) throws IOException {
		// Any status other than 200 throws, so a 404 or 500 reaches send's callback as
		// CONNECT_FAIL with the network message, even though the server was reached.
		int status = conn.getResponseCode();
		if (status != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + status);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream in = conn.getInputStream();
		copy(in, body);
		in.close();
		return body.toString("UTF-8");
	}

	private static void write(OutputStream out, String s) throws IOException {
		out.write(s.getBytes("UTF-8"));
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		// read returns -1 at end of stream, which ends the loop, and the data is copied in 8 KB
		// chunks.
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
	}
}
