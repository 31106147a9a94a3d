/*
 * Holds the API path and parameters that all request types share, and hands them to the
 * application's HttpClient. Call setApiUrl and addParam first, then the subclass's send method.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.content.Context;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsHttpContext;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 各种请求的共同部分：接口路径、参数与发送。
 */
abstract class HttpRequest {

	private final Context context;
	private final Activity activity;
	private final RequestCallback callback;
	private String url;
	/**
	 * Insertion order is kept, and it is the order the fields appear in the body. Setting a key
	 * twice keeps its first position but takes the later value.
	 */
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	/**
	 * activity 为 null 时（来自服务）失败只记日志，不交给 RequestFail。
	 */
	HttpRequest(Context context, Activity activity, RequestCallback callback) {
		this.context = context;
		this.activity = activity;
		this.callback = callback;
	}

	/** 接口路径，如 /api/Account/Login */
	public void setApiUrl(String url) {
		this.url = url;
	}

	/** 请求参数；值为 null 时不发送（编辑时未改动的字段） */
	public void addParam(String key, Object value) {
		if (value != null) {
			params.put(key, String.valueOf(value));
		}
	}

	/**
	 * The parameters are copied, so addParam calls made after send do not change a request in
	 * flight. The application object has to be an AbsHttpContext, or the cast fails.
	 */
	void send(List<File> files) {
		((AbsHttpContext) context.getApplicationContext()).getHttpClient().send(activity, callback, url,
				new LinkedHashMap<String, String>(params), files);
	}
}
