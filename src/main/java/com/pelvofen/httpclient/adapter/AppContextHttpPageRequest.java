/*
 * A request with no activity. HttpClient therefore never passes its failures to RequestFail and
 * never drops its reply, so only onMessage learns of an error.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;

import com.pelvofen.httpclient.RequestCallback;

/**
 * 来自服务的请求：没有界面，失败不提示。
 */
public class AppContextHttpPageRequest extends HttpRequest {

	public AppContextHttpPageRequest(Context context, RequestCallback callback) {
		super(context, null, callback);
	}

	/** 发送 */
	public void request() {
		send(null);
	}
}
