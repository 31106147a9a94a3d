/*
 * Sends a form-encoded request for an activity. Failures are passed to RequestFail for that
 * activity, and the reply is not delivered once the activity is destroyed.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;

/**
 * 普通请求，失败时由 RequestFail 在 activity 上提示。
 */
public class AppHttpRequest extends HttpRequest {

	public AppHttpRequest(Activity activity, RequestCallback callback) {
		super(activity, activity, callback);
	}

	/** 发送 */
	public void request() {
		send(null);
	}
}
